/*
 * Holds one company-to-module link: a company id, a module id, an ordering number and ten spare
 * string columns. Getters read the fields, and fluent setters write them and return the same
 * instance so calls can be chained. pkVal gives the base model the company id alone as its key
 * value. Equality and hashing are value based over every declared field plus whatever the base
 * class compares, and they use a canEqual handshake so a subclass can refuse to equal a plain
 * instance.
 */
package com.mivimex.svc.base.basic.entity;

import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

/**
 * <p>
 * 公司与版本的关系表
 * </p>
 */
public class FwCompanyModule extends BaseModel<FwCompanyModule> {

    /**
     * Fixed serialization version; if it is changed, instances serialized under the old value fail
     * to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 公司id
     * A row is keyed by comp_id and module_id together, which MyBatis-Plus cannot map as one id, so
     * neither field carries @TableId and no by-id statement is built for this entity.
     */
    private String compId;
    /**
     * 模块id
     */
    private String moduleId;
    /**
     * 序号
     */
    private Integer serialNumber;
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

    /**
     * Returns only compId, so two links of the same company with different moduleId report the
     * same key value; moduleId and serialNumber never enter it.
     */
    @Override
    protected Serializable pkVal() {
        return compId;
    }


	public String getCompId() {
		return compId;
	}

	public String getModuleId() {
		return moduleId;
	}

	public Integer getSerialNumber() {
		return serialNumber;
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
	 * Each setter stores the argument as given, with no null or empty check, and returns this, so
	 * a row can be built as new FwCompanyModule().setCompId(c).setModuleId(m).setSerialNumber(1).
	 */
	public FwCompanyModule setCompId(String compId) {
		this.compId = compId;
		return this;
	}

	public FwCompanyModule setModuleId(String moduleId) {
		this.moduleId = moduleId;
		return this;
	}

	/**
	 * serialNumber is an Integer, so a null passed here stays null, prints as null in toString and
	 * counts as 43 in hashCode.
	 */
	public FwCompanyModule setSerialNumber(Integer serialNumber) {
		this.serialNumber = serialNumber;
		return this;
	}

	public FwCompanyModule setReserve01(String reserve01) {
		this.reserve01 = reserve01;
		return this;
	}

	public FwCompanyModule setReserve02(String reserve02) {
		this.reserve02 = reserve02;
		return this;
	}

	public FwCompanyModule setReserve03(String reserve03) {
		this.reserve03 = reserve03;
		return this;
	}

	public FwCompanyModule setReserve04(String reserve04) {
		this.reserve04 = reserve04;
		return this;
	}

	public FwCompanyModule setReserve05(String reserve05) {
		this.reserve05 = reserve05;
		return this;
	}

	public FwCompanyModule setReserve06(String reserve06) {
		this.reserve06 = reserve06;
		return this;
	}

	public FwCompanyModule setReserve07(String reserve07) {
		this.reserve07 = reserve07;
		return this;
	}

	public FwCompanyModule setReserve08(String reserve08) {
		this.reserve08 = reserve08;
		return this;
	}

	public FwCompanyModule setReserve09(String reserve09) {
		this.reserve09 = reserve09;
		return this;
	}

	public FwCompanyModule setReserve10(String reserve10) {
		this.reserve10 = reserve10;
		return this;
	}

	/**
	 * Builds the text through the getters in declaration order, writing null fields as the word
	 * null; no base-class state is printed.
	 */
	public String toString() {
		return "FwCompanyModule(compId=" + this.getCompId() + ", moduleId=" + this.getModuleId() + ", serialNumber=" + this.getSerialNumber() + ", reserve01=" + this.getReserve01() + ", reserve02=" + this.getReserve02() + ", reserve03=" + this.getReserve03() + ", reserve04=" + this.getReserve04() + ", reserve05=" + this.getReserve05() + ", reserve06=" + this.getReserve06() + ", reserve07=" + this.getReserve07() + ", reserve08=" + this.getReserve08() + ", reserve09=" + this.getReserve09() + ", reserve10=" + this.getReserve10() + ")";
	}

	/**
	 * True only when the argument is an FwCompanyModule that accepts this one through canEqual,
	 * the base class equals agrees, and all thirteen fields declared here match.
	 */
	public boolean equals(final Object o) {
		if (o == this) return true;
		if (!(o instanceof FwCompanyModule)) return false;
		final FwCompanyModule other = (FwCompanyModule) o;
		// Asking the other object keeps the test symmetric: if a subclass overrides canEqual to
		// accept only its own type, comparing a plain instance against it fails here just as the
		// reverse comparison does.
		if (!other.canEqual(this)) return false;
		// Runs before the field checks, so any state the base class compares must also match; when
		// it differs, no field here is read.
		if (!super.equals(o)) return false;
		final Object this$compId = this.getCompId();
		final Object other$compId = other.getCompId();
		// Null matches only null, otherwise String.equals decides, so an empty string and null
		// count as different.
		if (this$compId == null ? other$compId != null : !this$compId.equals(other$compId)) return false;
		final Object this$moduleId = this.getModuleId();
		final Object other$moduleId = other.getModuleId();
		if (this$moduleId == null ? other$moduleId != null : !this$moduleId.equals(other$moduleId)) return false;
		final Object this$serialNumber = this.getSerialNumber();
		final Object other$serialNumber = other.getSerialNumber();
		// Integer.equals compares values, so two boxed 5s match even as distinct objects, while 5
		// and null do not.
		if (this$serialNumber == null ? other$serialNumber != null : !this$serialNumber.equals(other$serialNumber))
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
	 * A subclass that adds fields and overrides this to test for its own type keeps equality
	 * symmetric with this class.
	 */
	protected boolean canEqual(final Object other) {
		return other instanceof FwCompanyModule;
	}

	public int hashCode() {
		final int PRIME = 59;
		// Starting from super.hashCode() ties the hash to the same base-class state that
		// super.equals compares.
		int result = super.hashCode();
		final Object $compId = this.getCompId();
		// Each step multiplies by 59 and adds the field hash, or 43 for null: with 1 before this
		// line and compId null the result is 1*59+43 = 102; int overflow wraps silently.
		result = result * PRIME + ($compId == null ? 43 : $compId.hashCode());
		final Object $moduleId = this.getModuleId();
		result = result * PRIME + ($moduleId == null ? 43 : $moduleId.hashCode());
		final Object $serialNumber = this.getSerialNumber();
		result = result * PRIME + ($serialNumber == null ? 43 : $serialNumber.hashCode());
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
		// Every field feeds the value, so an instance held as a HashMap key or in a HashSet must
		// not be changed through its setters while stored there.
		return result;
	}
}
