/*
 * Maps a department entity to a tree node with id, label, parent and sort index, and maps it back.
 * The from-fields keep the parent and order the entity had when the node was built. The setters
 * can change parentId and index, and the original position stays readable beside the new one.
 */
package com.mivimex.svc.base.base.view;

import com.mivimex.svc.base.base.entity.CommonDepartment;
import com.mivimex.svc.base.base.util.tree.ITreeItem;

import java.util.List;

/**
 * @Description 客户端展示的部门实体类
 */
public class CommonDeptInfoView implements ITreeItem<CommonDeptInfoView> {

    /**
     * 部门ID
     */
    private String id;

    /**
     * 部门名称
     */
    private String label;

    /**
     * 父部门ID
     */
    private String parentId;

    /**
     * 排序值
     */
    private Integer index;
    /**
     * 来源父部门ID
     */
    private String fromParentId;
    /**
     * 来源排序值
     */
    private Integer fromIndex;

    /**
     * 子部门列表
     */
    private List<CommonDeptInfoView> children;

    public CommonDeptInfoView() {
    }

    /**
     * Copies the parent ID and order number into both the current and the from fields, so both
     * positions start equal. A null deptInfo throws NullPointerException.
     */
    public CommonDeptInfoView(CommonDepartment deptInfo) {
        this.id = deptInfo.getDeptId();
        this.label = deptInfo.getDeptName();
        this.parentId = deptInfo.getParentDeptId();
        this.index = deptInfo.getOrderNum();

        this.fromParentId = deptInfo.getParentDeptId();
        this.fromIndex = deptInfo.getOrderNum();
    }

    /**
     * Builds a new entity from the current parentId and index only; fromParentId, fromIndex and
     * children are not copied.
     */
    public CommonDepartment convertDeptInfo() {
        CommonDepartment deptInfo = new CommonDepartment();

        deptInfo.setDeptId(this.id);
        deptInfo.setDeptName(this.label);
        deptInfo.setParentDeptId(this.parentId);
        deptInfo.setOrderNum(this.index);

        return deptInfo;
    }


    @Override
    public String getId() {
        return id;
    }

    /**
     * The interface passes Object, so the cast throws ClassCastException for any non-String value;
     * null is accepted.
     */
    @Override
    public void setId(Object id) {
        this.id = (String) id;
    }

    @Override
    public String getLabel() {
        return label;
    }

    @Override
    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    public String getParentId() {
        return parentId;
    }

    @Override
    public void setParentId(Object parentId) {
        this.parentId = (String) parentId;
    }

    @Override
    public Integer getIndex() {
        return index;
    }

    @Override
    public void setIndex(Integer index) {
        this.index = index;
    }

    @Override
    public List<CommonDeptInfoView> getChildren() {
        return children;
    }

    @Override
    public void setChildren(List<CommonDeptInfoView> children) {
        this.children = children;
    }

    public String getFromParentId() {
        return fromParentId;
    }

    public void setFromParentId(String fromParentId) {
        this.fromParentId = fromParentId;
    }

    public Integer getFromIndex() {
        return fromIndex;
    }

    public void setFromIndex(Integer fromIndex) {
        this.fromIndex = fromIndex;
    }
}
