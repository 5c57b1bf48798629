/*
 * Holds one pending notification as a row of notice_to_be_send_info: its title and body, how it is
 * received, the business record it points to, and its company, scope and vessel. Lombok generates
 * the accessors, and equality also compares the base model's fields.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.annotations.TableName;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask;
import com.yh.saas.common.support.entity.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@TableName("notice_to_be_send_info")
public class NoticeToBeSendInfo extends BaseModel<NoticeToBeSendInfo> {

	/**
	 * With IdType.UUID, MyBatis-Plus fills an empty id with a generated UUID on insert.
	 */
	@TableId(type = IdType.UUID)
    private String id;
	/**
	 * 接收方式
	 */
    private NotificationStaffTodoTask.AcceptanceStatus acceptanceType;
	/**
	 * 消息标题
	 */
    private String messageTitle;
	/**
	 * 消息主体
	 */
    private String messageContent;
	/**
	 * 消息类型
	 */
    private String businessType;
	/**
	 * 业务编码
	 */
    private String businessCode;
	/**
	 * 业务id
	 */
    private String businessId;
	/**
	 * 企业id
	 */
    private String compId;
	/**
	 * 消息作用域
	 */
    private String resourceId;
	/**
	 * 船舶id
	 */
    private String vesselId;

    @Override
    protected Serializable pkVal() {
        return this.id;
    }
}
