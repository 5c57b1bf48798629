/*
 * Holds one notification for a staff member, tying a message title and content to a business item
 * by code, id and type, along with an acceptance type and a text pushFlag for whether it has been
 * pushed. Lombok generates getters and chained setters.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

/**
 * <p>
 * 及时通知消息推送
 * </p>
 *
 */

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class NotificationTimePush extends BaseModel<NotificationTimePush> {

    private static final long serialVersionUID = 1L;

    /**
    * 主键ID
    */
    @TableId(type = IdType.INPUT)
    private String id;
    /**
    * 员工ID
    */
    private String staffId;
    /**
    * 事项编码
    */
    private String businessCode;
    /**
    * 业务ID
    */
    private String businessId;
    /**
    * 消息标题
    */
    private String messageTitle;
    /**
    * 消息内容
    */
    private String messageContent;
    /**
    * 业务类型
    */
    private String businessType;
    /**
    * 受理类型
    */
    private String acceptanceType;
    /**
    * 是否推送
    */
    private String pushFlag;


    /**
     * Returns id as the key; with IdType.INPUT the caller sets it before insert.
     */
    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
