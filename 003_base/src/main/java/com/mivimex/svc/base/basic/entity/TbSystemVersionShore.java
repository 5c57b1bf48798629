/*
 * Holds one status row per company id: a system version, the time an update call was made, its
 * result and failure reason, its duration as text, a close flag for success, a released version
 * number and ten spare string columns. compId is the MyBatis-Plus table id with the INPUT
 * strategy, so the caller supplies it, and pkVal returns the same value. Getters and fluent
 * setters move values in and out without checks. Equality and hashing cover all eighteen declared
 * fields plus the base class's own state, using the same canEqual handshake pattern.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 缓存服务器系统版本
 * </p>
 */
public class TbSystemVersionShore extends BaseModel<TbSystemVersionShore> {

    /**
     * Serialization version kept constant so that instances serialized earlier still deserialize
     * after compatible edits to the class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 公司服务器ip
     */
    @TableId(type = IdType.INPUT)
    private String compId;
    /**
     * 系统版本号
     */
    private String systemVersion;
    /**
     * 调用更新接口的时间
     */
    private Date updateTime;
    /**
     * 升级结果
     */
    private String updateResult;
    /**
     * 升级失败的原因
     */
    private String errorReason;
    /**
     * 升级使用时间
     */
    private String useTime;
    /**
     * 升级成功后的关闭标志
     */
    private String successEndFlag;
    /**
     * 发布的版本号
     */
    private String releasedVersionNo;
    /**
     * 预留字段
     */
    private String reserve01;
    /**
     * 预留字段
     */
    private String reserve02;
    /**
     * 预留字段
     */
    private String reserve03;
    /**
     * 预留字段
     */
    private String reserve04;
    /**
     * 预留字段
     */
    private String reserve05;
    /**
     * 预留字段
     */
    private String reserve06;
    /**
     * 预留字段
     */
    private String reserve07;
    /**
     * 预留字段
     */
    private String reserve08;
    /**
     * 预留字段
     */
    private String reserve09;
    /**
     * 预留字段
     */
    private String reserve10;


    @Override
    protected Serializable pkVal() {
        return compId;
    }


	public String getCompId() {
		return compId;
	}

	public String getSystemVersion() {
		return systemVersion;
	}

	public Date getUpdateTime() {
		return updateTime;
	}

	public String getUpdateResult() {
		return updateResult;
	}

	public String getErrorReason() {
		return errorReason;
	}

	public String getUseTime() {
		return useTime;
	}

	public String getSuccessEndFlag() {
		return successEndFlag;
	}

	public String getReleasedVersionNo() {
		return releasedVersionNo;
	}

	public String getReserve01() {
		return reserve01;
	}

	public String getReserve02() {
		return reserve02;
	}

	public String getReserve03() {
		return reserve03;
	}

	public String getReserve04() {
		return reserve04;
	}

	public String getReserve05() {
		return reserve05;
	}

	public String getReserve06() {
		return reserve06;
	}

	public String getReserve07() {
		return reserve07;
	}

	public String getReserve08() {
		return reserve08;
	}

	public String getReserve09() {
		return reserve09;
	}

	public String getReserve10() {
		return reserve10;
	}

	/**
	 * Setters store the argument as given and return this for chaining; setCompId is where the
	 * caller-supplied id that the INPUT strategy relies on gets filled in.
	 */
	public TbSystemVersionShore setCompId(String compId) {
		this.compId = compId;
		return this;
	}

	public TbSystemVersionShore setSystemVersion(String systemVersion) {
		this.systemVersion = systemVersion;
		return this;
	}

	/**
	 * Stores the caller's Date reference itself, and getUpdateTime hands the same reference out,
	 * so mutating that Date object later also changes this entity's value and its hashCode.
	 */
	public TbSystemVersionShore setUpdateTime(Date updateTime) {
		this.updateTime = updateTime;
		return this;
	}

	public TbSystemVersionShore setUpdateResult(String updateResult) {
		this.updateResult = updateResult;
		return this;
	}

	public TbSystemVersionShore setErrorReason(String errorReason) {
		this.errorReason = errorReason;
		return this;
	}

	/**
	 * useTime is plain text, so no unit or format is enforced; whatever the caller passes, empty
	 * string included, is stored and compared verbatim.
	 */
	public TbSystemVersionShore setUseTime(String useTime) {
		this.useTime = useTime;
		return this;
	}

	public TbSystemVersionShore setSuccessEndFlag(String successEndFlag) {
		this.successEndFlag = successEndFlag;
		return this;
	}

	public TbSystemVersionShore setReleasedVersionNo(String releasedVersionNo) {
		this.releasedVersionNo = releasedVersionNo;
		return this;
	}

	public TbSystemVersionShore setReserve01(String reserve01) {
		this.reserve01 = reserve01;
		return this;
	}

	public TbSystemVersionShore setReserve02(String reserve02) {
		this.reserve02 = reserve02;
		return this;
	}

	public TbSystemVersionShore setReserve03(String reserve03) {
		this.reserve03 = reserve03;
		return this;
	}

	public TbSystemVersionShore setReserve04(String reserve04) {
		this.reserve04 = reserve04;
		return this;
	}

	public TbSystemVersionShore setReserve05(String reserve05) {
		this.reserve05 = reserve05;
		return this;
	}

	public TbSystemVersionShore setReserve06(String reserve06) {
		this.reserve06 = reserve06;
		return this;
	}

	public TbSystemVersionShore setReserve07(String reserve07) {
		this.reserve07 = reserve07;
		return this;
	}

	public TbSystemVersionShore setReserve08(String reserve08) {
		this.reserve08 = reserve08;
		return this;
	}

	public TbSystemVersionShore setReserve09(String reserve09) {
		this.reserve09 = reserve09;
		return this;
	}

	public TbSystemVersionShore setReserve10(String reserve10) {
		this.reserve10 = reserve10;
		return this;
	}

	/**
	 * Concatenates all eighteen fields through their getters; updateTime appears in Date.toString
	 * form in the JVM default time zone, and null fields appear as the word null.
	 */
	public String toString() {
		return "TbSystemVersionShore(compId=" + this.getCompId() + ", systemVersion=" + this.getSystemVersion() + ", updateTime=" + this.getUpdateTime() + ", updateResult=" + this.getUpdateResult() + ", errorReason=" + this.getErrorReason() + ", useTime=" + this.getUseTime() + ", successEndFlag=" + this.getSuccessEndFlag() + ", releasedVersionNo=" + this.getReleasedVersionNo() + ", reserve01=" + this.getReserve01() + ", reserve02=" + this.getReserve02() + ", reserve03=" + this.getReserve03() + ", reserve04=" + this.getReserve04() + ", reserve05=" + this.getReserve05() + ", reserve06=" + this.getReserve06() + ", reserve07=" + this.getReserve07() + ", reserve08=" + this.getReserve08() + ", reserve09=" + this.getReserve09() + ", reserve10=" + this.getReserve10() + ")";
	}

	/**
	 * True only when the argument is a TbSystemVersionShore that passes canEqual, the base class
	 * equals holds, and all eighteen fields match, so two rows with the same compId but a
	 * different updateResult are not equal.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof TbSystemVersionShore)) return false;
		final TbSystemVersionShore other = (TbSystemVersionShore) o;
		// Letting the other object vote keeps equality symmetric when a subclass narrows canEqual
		// to its own type.
		if (!other.canEqual(this)) return false;
		// The base class comparison comes first, so its state must match before any field here is
		// read.
		if (!super.equals(o)) return false;
		final Object this$compId = this.getCompId();
		final Object other$compId = other.getCompId();
		if (this$compId == null ? other$compId != null : !this$compId.equals(other$compId)) return false;
		final Object this$systemVersion = this.getSystemVersion();
		final Object other$systemVersion = other.getSystemVersion();
		if (this$systemVersion == null ? other$systemVersion != null : !this$systemVersion.equals(other$systemVersion))
			return false;
		final Object this$updateTime = this.getUpdateTime();
		final Object other$updateTime = other.getUpdateTime();
		// Date.equals compares the millisecond instant, so two separately created Date objects for
		// the same moment match.
		if (this$updateTime == null ? other$updateTime != null : !this$updateTime.equals(other$updateTime))
			return false;
		final Object this$updateResult = this.getUpdateResult();
		final Object other$updateResult = other.getUpdateResult();
		if (this$updateResult == null ? other$updateResult != null : !this$updateResult.equals(other$updateResult))
			return false;
		final Object this$errorReason = this.getErrorReason();
		final Object other$errorReason = other.getErrorReason();
		// Null equals only null, so a row whose errorReason is null differs from one holding an
		// empty string.
		if (this$errorReason == null ? other$errorReason != null : !this$errorReason.equals(other$errorReason))
			return false;
		final Object this$useTime = this.getUseTime();
		final Object other$useTime = other.getUseTime();
		if (this$useTime == null ? other$useTime != null : !this$useTime.equals(other$useTime)) return false;
		final Object this$successEndFlag = this.getSuccessEndFlag();
		final Object other$successEndFlag = other.getSuccessEndFlag();
		// String.equals is case sensitive, so flag values that differ only in letter case do not
		// match.
		if (this$successEndFlag == null ? other$successEndFlag != null : !this$successEndFlag.equals(other$successEndFlag))
			return false;
		final Object this$releasedVersionNo = this.getReleasedVersionNo();
		final Object other$releasedVersionNo = other.getReleasedVersionNo();
		if (this$releasedVersionNo == null ? other$releasedVersionNo != null : !this$releasedVersionNo.equals(other$releasedVersionNo))
			return false;
		final Object this$reserve01 = this.getReserve01();
		final Object other$reserve01 = other.getReserve01();
		if (this$reserve01 == null ? other$reserve01 != null : !this$reserve01.equals(other$reserve01)) return false;
		final Object this$reserve02 = this.getReserve02();
		final Object other$reserve02 = other.getReserve02();
		if (this$reserve02 == null ? other$reserve02 != null : !this$reserve02.equals(other$reserve02)) return false;
		final Object this$reserve03 = this.getReserve03();
		final Object other$reserve03 = other.getReserve03();
		if (this$reserve03 == null ? other$reserve03 != null : !this$reserve03.equals(other$reserve03)) return false;
		final Object this$reserve04 = this.getReserve04();
		final Object other$reserve04 = other.getReserve04();
		if (this$reserve04 == null ? other$reserve04 != null : !this$reserve04.equals(other$reserve04)) return false;
		final Object this$reserve05 = this.getReserve05();
		final Object other$reserve05 = other.getReserve05();
		if (this$reserve05 == null ? other$reserve05 != null : !this$reserve05.equals(other$reserve05)) return false;
		final Object this$reserve06 = this.getReserve06();
		final Object other$reserve06 = other.getReserve06();
		if (this$reserve06 == null ? other$reserve06 != null : !this$reserve06.equals(other$reserve06)) return false;
		final Object this$reserve07 = this.getReserve07();
		final Object other$reserve07 = other.getReserve07();
		if (this$reserve07 == null ? other$reserve07 != null : !this$reserve07.equals(other$reserve07)) return false;
		final Object this$reserve08 = this.getReserve08();
		final Object other$reserve08 = other.getReserve08();
		if (this$reserve08 == null ? other$reserve08 != null : !this$reserve08.equals(other$reserve08)) return false;
		final Object this$reserve09 = this.getReserve09();
		final Object other$reserve09 = other.getReserve09();
		if (this$reserve09 == null ? other$reserve09 != null : !this$reserve09.equals(other$reserve09)) return false;
		final Object this$reserve10 = this.getReserve10();
		final Object other$reserve10 = other.getReserve10();
		if (this$reserve10 == null ? other$reserve10 != null : !this$reserve10.equals(other$reserve10)) return false;
		return true;
	}

	/**
	 * Overriding this in a subclass that adds fields stops a plain instance from comparing equal
	 * to that subclass in either direction.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof TbSystemVersionShore;
	}

	public int hashCode() {
		final int PRIME = 59;
		// Seeding with super.hashCode() keeps the hash consistent with the super.equals check in
		// equals.
		int result = super.hashCode();
		final Object $compId = this.getCompId();
		// With 2 before this line and compId null the result becomes 2*59+43 = 161; a non-null
		// compId adds its String hash instead, and the int product wraps on overflow.
		result = result * PRIME + ($compId == null ? 43 : $compId.hashCode());
		final Object $systemVersion = this.getSystemVersion();
		result = result * PRIME + ($systemVersion == null ? 43 : $systemVersion.hashCode());
		final Object $updateTime = this.getUpdateTime();
		// Date.hashCode depends on the stored instant, so changing the Date held in updateTime
		// while this object sits in a hash set leaves the entry in the wrong bucket.
		result = result * PRIME + ($updateTime == null ? 43 : $updateTime.hashCode());
		final Object $updateResult = this.getUpdateResult();
		result = result * PRIME + ($updateResult == null ? 43 : $updateResult.hashCode());
		final Object $errorReason = this.getErrorReason();
		result = result * PRIME + ($errorReason == null ? 43 : $errorReason.hashCode());
		final Object $useTime = this.getUseTime();
		result = result * PRIME + ($useTime == null ? 43 : $useTime.hashCode());
		final Object $successEndFlag = this.getSuccessEndFlag();
		result = result * PRIME + ($successEndFlag == null ? 43 : $successEndFlag.hashCode());
		final Object $releasedVersionNo = this.getReleasedVersionNo();
		result = result * PRIME + ($releasedVersionNo == null ? 43 : $releasedVersionNo.hashCode());
		final Object $reserve01 = this.getReserve01();
		result = result * PRIME + ($reserve01 == null ? 43 : $reserve01.hashCode());
		final Object $reserve02 = this.getReserve02();
		result = result * PRIME + ($reserve02 == null ? 43 : $reserve02.hashCode());
		final Object $reserve03 = this.getReserve03();
		result = result * PRIME + ($reserve03 == null ? 43 : $reserve03.hashCode());
		final Object $reserve04 = this.getReserve04();
		result = result * PRIME + ($reserve04 == null ? 43 : $reserve04.hashCode());
		final Object $reserve05 = this.getReserve05();
		result = result * PRIME + ($reserve05 == null ? 43 : $reserve05.hashCode());
		final Object $reserve06 = this.getReserve06();
		result = result * PRIME + ($reserve06 == null ? 43 : $reserve06.hashCode());
		final Object $reserve07 = this.getReserve07();
		result = result * PRIME + ($reserve07 == null ? 43 : $reserve07.hashCode());
		final Object $reserve08 = this.getReserve08();
		result = result * PRIME + ($reserve08 == null ? 43 : $reserve08.hashCode());
		final Object $reserve09 = this.getReserve09();
		result = result * PRIME + ($reserve09 == null ? 43 : $reserve09.hashCode());
		final Object $reserve10 = this.getReserve10();
		result = result * PRIME + ($reserve10 == null ? 43 : $reserve10.hashCode());
		// Equal objects give the same value because the same fields feed equals and hashCode in
		// the same way; unequal objects may still collide.
		return result;
	}
}
