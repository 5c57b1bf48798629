package com.mivimex.svc.base.base.view;

import com.mivimex.svc.base.base.entity.CommonDepartment;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

/**
 * 部门信息展示对象
 */
@Getter
@Setter
public class DeptInfoView {
    /**
     * 父级公司名称
     */
    private String parentCompName;

    /**
     * 公司编号
     */
    private String compId;

    /**
     * 公司名称
     */
    private String compName;

    /**
     * 部门列表
     */
    private List<CommonDepartment> departmentList;
}
