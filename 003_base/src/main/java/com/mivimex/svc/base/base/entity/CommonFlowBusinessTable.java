/*
 * Maps one row of the common flow form table. For each flow code it records the business table the
 * flow works on, the full class name mapped to that table, and the column in that table that holds
 * the flow status. QueryFields holds column names for building queries.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

/**
 * 通用流程表单表
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonFlowBusinessTable extends BaseModel<CommonFlowBusinessTable> {

    private static final long serialVersionUID = 1L;

    /**
     * 流程代码
     */
    @TableId(type = IdType.INPUT)
    private String flowCode;

    /**
     * 流程业务表名
     */
    private String businessTableName;

    /**
     * 流程业务表所映射的类全路径
     */
    private String businessTableEntityClass;

    /**
     * 流程业务表中流程状态字段
     */
    private String businessTableFlowStatusColumn;

    /**
     * The flow code is the primary key. It is INPUT, so it comes from the caller and is never
     * generated.
     */
    @Override
    protected Serializable pkVal() {
        return this.flowCode;
    }


    /**
     * Each constant is the snake_case column form of a name, for example businessTableName becomes
     * business_table_name.
     */
    public static class QueryFields {
        public static final String TENANT_ID = "tenant_id";
        public static final String FLOW_CODE = "flow_code";
        public static final String BUSINESS_TABLE_NAME = "business_table_name";

    }

}
