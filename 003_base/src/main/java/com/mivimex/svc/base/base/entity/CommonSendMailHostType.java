/*
 * Describes one outgoing mail server type stored in common_send_mail_host_type, keeping the host,
 * the SSL flag and both ports as strings, plus an integer serialNumber.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.Setter;
import lombok.experimental.Accessors;

/**
 * <p>
 * 发信服务器类型
 * </p>
 *
 */
@Data
@Setter
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@TableName("common_send_mail_host_type")
public class CommonSendMailHostType extends BaseModel<CommonSendMailHostType> {

    private static final long serialVersionUID = 1L;

    /**
     * With the INPUT id type, the caller must assign typeId before an insert, and pkVal returns it
     * as the record's key.
     */
    @TableId(type = IdType.INPUT)
    private String typeId;
    private String typeName;
    private String sendHost;
    private String isSsl;
    /**
     * Both defaultPort and port are plain strings, so nothing in this class checks that they hold
     * a valid port number.
     */
    private String defaultPort;
    private String port;
    private Integer serialNumber;


    /**
     * 查询条件字段
     */
    public static class QueryFields {
        public static final String TYPE_ID = "type_id";

        private QueryFields() {
        }
    }

    @Override
    protected Serializable pkVal() {
        return this.typeId;
    }

}
