/*
 * Records a notification aimed at one staff member, with its title, content, business reference,
 * receiving method and push flag. Lombok's chained setters return the object, so a caller can
 * build one in a single expression.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class NotificationTimePush extends BaseModel<NotificationTimePush> {
    private static final long serialVersionUID = 1L;

    /**
     * IdType.INPUT generates nothing, so the caller must set the id before insert.
     */
    @TableId(type = IdType.INPUT)
    private String id;

    private String staffId;
    private String businessCode;
    private String businessId;
    private String messageTitle;
    private String messageContent;
    private String businessType;
    /**
     * Kept as plain text here, while NoticeToBeSendInfo types the same field as an enum.
     */
    private String acceptanceType;
    private String pushFlag;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
