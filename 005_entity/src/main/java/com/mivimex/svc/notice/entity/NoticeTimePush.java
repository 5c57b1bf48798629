/*
 * Holds one push message record as a MyBatis-Plus entity on BaseModel, storing nine string
 * columns: a staff id, the business code, id and type, a title and content, an acceptance type and
 * a push flag. Every setter returns the same object, so a record can be filled in one chained
 * expression before it is saved. Equality and hashing cover the inherited state plus all nine
 * fields.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

@SuppressWarnings("serial")
public class NoticeTimePush extends BaseModel<NoticeTimePush> {

	/**
	 * A fixed serial version stops Java from deriving one from the class shape, so adding a field
	 * does not by itself break reading earlier serialized copies.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * With IdType.INPUT the key is never generated, so callers must call setId before inserting.
	 */
	@TableId(type = IdType.INPUT)
	private String				id;				// 主键
	private String				staffId;		// 员工id
	private String				businessCode;	// 业务唯一键
	private String				businessId;		// 业务id
	private String				messageTitle;	// 信息标题
	private String				messageContent;	// 消息内容
	private String				businessType;	// 业务类型

	/**
	 * 接收类型
	 */
	private String				acceptanceType;

	/**
	 * 推送标识
	 */
	private String				pushFlag;

	/**
	 * Gives MyBatis-Plus id as the primary key value; with a null id the record has no key to
	 * address it by.
	 */
	@Override
	protected Serializable pkVal() {
		return id;
	}

	public String getId(){
		return id;
	}

	public String getStaffId(){
		return staffId;
	}

	public String getBusinessCode(){
		return businessCode;
	}

	public String getBusinessId(){
		return businessId;
	}

	public String getMessageTitle(){
		return messageTitle;
	}

	public String getMessageContent(){
		return messageContent;
	}

	public String getBusinessType(){
		return businessType;
	}

	public String getAcceptanceType(){
		return acceptanceType;
	}

	public String getPushFlag(){
		return pushFlag;
	}


	/**
	 * Assigns the key and returns this same instance. Every other setter follows the same pattern,
	 * so calls such as new NoticeTimePush().setId(a).setStaffId(b) chain. No value is checked, so
	 * null or empty strings are stored exactly as given.
	 */
	public NoticeTimePush setId(final String id) {
		this.id = id;
		return this;
	}

	public NoticeTimePush setStaffId(final String staffId) {
		this.staffId = staffId;
		return this;
	}

	public NoticeTimePush setBusinessCode(final String businessCode) {
		this.businessCode = businessCode;
		return this;
	}

	public NoticeTimePush setBusinessId(final String businessId) {
		this.businessId = businessId;
		return this;
	}

	public NoticeTimePush setMessageTitle(final String messageTitle) {
		this.messageTitle = messageTitle;
		return this;
	}

	public NoticeTimePush setMessageContent(final String messageContent) {
		this.messageContent = messageContent;
		return this;
	}

	public NoticeTimePush setBusinessType(final String businessType) {
		this.businessType = businessType;
		return this;
	}

	public NoticeTimePush setAcceptanceType(final String acceptanceType) {
		this.acceptanceType = acceptanceType;
		return this;
	}

	public NoticeTimePush setPushFlag(final String pushFlag) {
		this.pushFlag = pushFlag;
		return this;
	}

	/**
	 * Prints all nine fields by name, with null fields shown as null; inherited state is not
	 * included.
	 */
	public String toString() {
		return "NoticeTimePush(id=" + this.getId() + ", staffId=" + this.getStaffId() +
				", businessCode=" + this.getBusinessCode() + ", businessId=" + this.getBusinessId() +
				", messageTitle=" + this.getMessageTitle() + ", messageContent=" + this.getMessageContent() +
				", businessType=" + this.getBusinessType() + ", acceptanceType=" + this.getAcceptanceType() +
				", pushFlag=" + this.getPushFlag() + ")";
	}

	/**
	 * Requires the same type, accepted in both directions through canEqual, plus equal inherited
	 * state and each of the nine fields equal, with two nulls counting as equal. A record that
	 * differs only in pushFlag is therefore unequal.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof NoticeTimePush)) return false;
		NoticeTimePush other = (NoticeTimePush) o;
		// Checking from the other side keeps equality symmetric if a subclass narrows canEqual.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$staffId = this.getStaffId();
		Object other$staffId = other.getStaffId();
		if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) return false;
		Object this$businessCode = this.getBusinessCode();
		Object other$businessCode = other.getBusinessCode();
		if (this$businessCode == null ? other$businessCode != null : !this$businessCode.equals(other$businessCode))
			return false;
		Object this$businessId = this.getBusinessId();
		Object other$businessId = other.getBusinessId();
		if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId))
			return false;
		Object this$messageTitle = this.getMessageTitle();
		Object other$messageTitle = other.getMessageTitle();
		if (this$messageTitle == null ? other$messageTitle != null : !this$messageTitle.equals(other$messageTitle))
			return false;
		Object this$messageContent = this.getMessageContent();
		Object other$messageContent = other.getMessageContent();
		if (this$messageContent == null ? other$messageContent != null : !this$messageContent.equals(other$messageContent))
			return false;
		Object this$businessType = this.getBusinessType();
		Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
			return false;
		Object this$acceptanceType = this.getAcceptanceType();
		Object other$acceptanceType = other.getAcceptanceType();
		if (this$acceptanceType == null ? other$acceptanceType != null : !this$acceptanceType.equals(other$acceptanceType))
			return false;
		Object this$pushFlag = this.getPushFlag();
		Object other$pushFlag = other.getPushFlag();
		if (this$pushFlag == null ? other$pushFlag != null : !this$pushFlag.equals(other$pushFlag)) return false;
		return true;
	}

	/**
	 * Accepts any NoticeTimePush, including subclasses; a subclass that adds fields has to
	 * override this to reject plain instances.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof NoticeTimePush;
	}

	/**
	 * Starts from the inherited hash and applies result * 59 + field hash for each field, with 43
	 * for null, in the same order as equals. For example, from an inherited hash of 0, a null id
	 * gives 43, and a null staffId then gives 43 * 59 + 43 = 2580. Int overflow simply wraps.
	 */
	public int hashCode() {
		int result = super.hashCode();
		final Object $id = this.getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		final Object $staffId = this.getStaffId();
		result = result * 59 + ($staffId == null ? 43 : $staffId.hashCode());
		final Object $businessCode = this.getBusinessCode();
		result = result * 59 + ($businessCode == null ? 43 : $businessCode.hashCode());
		final Object $businessId = this.getBusinessId();
		result = result * 59 + ($businessId == null ? 43 : $businessId.hashCode());
		final Object $messageTitle = this.getMessageTitle();
		result = result * 59 + ($messageTitle == null ? 43 : $messageTitle.hashCode());
		final Object $messageContent = this.getMessageContent();
		result = result * 59 + ($messageContent == null ? 43 : $messageContent.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $acceptanceType = this.getAcceptanceType();
		result = result * 59 + ($acceptanceType == null ? 43 : $acceptanceType.hashCode());
		final Object $pushFlag = this.getPushFlag();
		result = result * 59 + ($pushFlag == null ? 43 : $pushFlag.hashCode());
		return result;
	}
}
