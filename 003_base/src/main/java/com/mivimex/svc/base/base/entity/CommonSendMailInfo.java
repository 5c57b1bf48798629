/*
 * Maps one row of the common_send_mail_info table to a MyBatis-Plus entity that holds an outgoing
 * mail setup (host, port, address, password, SSL flag) tied to a company and staff member.
 * QueryFields gives raw column names for query conditions.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * Setters return this, so calls chain; equals and hashCode also compare BaseModel's fields.
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("common_send_mail_info")
public class CommonSendMailInfo extends BaseModel<CommonSendMailInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(type = IdType.UUID)
    private String id;
    /**
     * 公司唯一标识号
     */
    private String compId;
    /**
     * 员工id
     */
    private String staffId;
    /**
     * 邮箱类型ID
     */
    private String typeId;
    /**
     * 邮件类型名称
     */
    private String typeName;
    /**
     * 默认邮件端口
     */
    private String port;
    /**
     * 默认邮件地址
     */
    private String mailAddress;
    /**
     * 默认邮件名称
     */
    private String mailName;
    /**
     * 发送服务器地址
     */
    private String sendHost;
    /**
     * 默认邮件密码
     */
    private String password;
    /**
     * 是否启用ssl
     */
    private String isSsl;
    /**
     * 使用范围
     */
    private String useRange;
    /**
     * 排序号
     */
    private Integer serialNumber;

    /**
     * Supplies the id as the key that BaseModel's by-id operations use.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }


    /**
     * These are snake_case column names, not field names, so they belong only in SQL-level
     * conditions.
     */
    public static class QueryFields {

        /**
         * A private constructor stops instances of this constants holder.
         */
        private QueryFields() {

        }

        public static final String STAFF_ID = "staff_id";

        public static final String COMP_ID = "comp_id";

        public static final String MAIL_ADDRESS = "mail_address";

    }

}
