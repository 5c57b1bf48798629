/*
 * Holds one reminder record as a MyBatis-Plus entity built on BaseNotice, adding key, company and
 * business type columns plus three fields that exist only in memory. Two of those, createDateStart
 * and createDateEnd, carry SearchField annotations aimed at the create_date column with modes ge
 * and le, so they act as a date range filter rather than stored data. Equality and hashing combine
 * the inherited state with all six fields.
 */
package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.yh.saas.common.support.util.query.SearchField;

import java.io.Serializable;

/**
 * 提醒单基本信息表
 */
public class NoticeRemindInfo extends BaseNotice<NoticeRemindInfo> {

	/**
	 * IdType.INPUT means MyBatis-Plus does not generate the key, so id must be set before an
	 * insert.
	 */
	@TableId(type = IdType.INPUT)
	private  String 	     id;      			// 主键
	
	@SearchField(mode = "eq")
	private String compId;

	@SearchField(mode = "eq")
	private String businessType;

	/**
	 * exist = false drops this field from the table mapping, so inserts and updates of this entity
	 * never write it.
	 */
	@TableField(exist = false)
	private String vesselName;

	/**
	 * Supplies id to the MyBatis-Plus model as this record's primary key value.
	 */
	@Override
	protected Serializable pkVal() {
		return id;
	}

	public String getId(){
		return id;
	}
	public String getCompId() {
		return compId;
	}
	public String getBusinessType() {
		return businessType;
	}

	public String getVesselName() {
		return vesselName;
	}

	public String getCreateDateStart() {
		return createDateStart;
	}

	public String getCreateDateEnd() {
		return createDateEnd;
	}

	/**
	 * Lower bound of a create_date range that pairs with the le bound below; exist = false keeps
	 * both bounds out of inserts and updates.
	 */
	@TableField(exist = false)
	@SearchField(mode = "ge",value = "create_date")
	private String createDateStart;

	@TableField(exist = false)
	@SearchField(mode = "le",value = "create_date")
	private String createDateEnd;

	public void setId(final String id) {
		this.id = id;
	}

	public void setCompId(final String compId) {
		this.compId = compId;
	}

	public void setBusinessType(final String businessType) {
		this.businessType = businessType;
	}

	public void setVesselName(final String vesselName) {
		this.vesselName = vesselName;
	}

	public void setCreateDateStart(final String createDateStart) {
		this.createDateStart = createDateStart;
	}

	public void setCreateDateEnd(final String createDateEnd) {
		this.createDateEnd = createDateEnd;
	}

	public String toString() {
		return "NoticeRemindInfo(id=" + this.getId() + ", compId=" + this.getCompId() +
				", businessType=" + this.getBusinessType() + ", vesselName=" + this.getVesselName() +
				", createDateStart=" + this.getCreateDateStart() + ", createDateEnd=" + this.getCreateDateEnd() + ")";
	}

	/**
	 * Matches only when both objects accept each other through canEqual, the inherited state
	 * matches, and each of the six fields is equal, with two nulls counting as equal.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof NoticeRemindInfo)) return false;
		NoticeRemindInfo other = (NoticeRemindInfo) o;
		// Asking the other object as well keeps equality symmetric when a subclass overrides
		// canEqual to refuse plain NoticeRemindInfo instances.
		if (!other.canEqual(this)) return false;
		if (!super.equals(o)) return false;
		Object this$id = this.getId();
		Object other$id = other.getId();
		if (this$id == null ? other$id != null : !this$id.equals(other$id)) return false;
		Object this$compId = this.getCompId();
		Object other$compId = other.getCompId();
		if (this$compId == null ? other$compId != null : !this$compId.equals(other$compId)) return false;
		Object this$businessType = this.getBusinessType();
		Object other$businessType = other.getBusinessType();
		if (this$businessType == null ? other$businessType != null : !this$businessType.equals(other$businessType))
			return false;
		Object this$vesselName = this.getVesselName();
		Object other$vesselName = other.getVesselName();
		if (this$vesselName == null ? other$vesselName != null : !this$vesselName.equals(other$vesselName))
			return false;
		Object this$createDateStart = this.getCreateDateStart();
		Object other$createDateStart = other.getCreateDateStart();
		if (this$createDateStart == null ? other$createDateStart != null : !this$createDateStart.equals(other$createDateStart))
			return false;
		Object this$createDateEnd = this.getCreateDateEnd();
		Object other$createDateEnd = other.getCreateDateEnd();
		if (this$createDateEnd == null ? other$createDateEnd != null : !this$createDateEnd.equals(other$createDateEnd))
			return false;
		return true;
	}

	protected boolean canEqual(final Object other) {
		return other instanceof NoticeRemindInfo;
	}

	/**
	 * Starts from the inherited hash and folds in each field as result * 59 + field hash, using 43
	 * for null, in the same field order as equals. For example, a null id after an inherited hash
	 * of 1 gives 1 * 59 + 43 = 102. Overflow wraps silently in int arithmetic.
	 */
	public int hashCode() {
		int result = super.hashCode();
		final Object $id = this.getId();
		result = result * 59 + ($id == null ? 43 : $id.hashCode());
		final Object $compId = this.getCompId();
		result = result * 59 + ($compId == null ? 43 : $compId.hashCode());
		final Object $businessType = this.getBusinessType();
		result = result * 59 + ($businessType == null ? 43 : $businessType.hashCode());
		final Object $vesselName = this.getVesselName();
		result = result * 59 + ($vesselName == null ? 43 : $vesselName.hashCode());
		final Object $createDateStart = this.getCreateDateStart();
		result = result * 59 + ($createDateStart == null ? 43 : $createDateStart.hashCode());
		final Object $createDateEnd = this.getCreateDateEnd();
		result = result * 59 + ($createDateEnd == null ? 43 : $createDateEnd.hashCode());
		return result;
	}
}
