/*
 * Describes one tenant record that is stored as a MyBatis-Plus table row. Its annotated fields are
 * checked with Bean Validation and with the custom uniqueness rule before they are saved. Fields
 * marked exist = false travel with the object but are not mapped to any column. QueryFields holds
 * the raw column names for building query conditions. The two enums hold fixed choices for where a
 * tenant came from and for the kind of client service. pkVal hands tenantId to the superclass as
 * the key for row operations.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.base.plugin.entity.ParameterPluginAttribute;
import com.mivimex.svc.base.plugin.entity.TenantService;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.uniqueness.Unique;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;

/**
 * Plain mutable bean with one getter and one setter per field. Each setter stores the given
 * reference unchanged, so a list passed in stays shared with the caller.
 */
public class CommonTenant extends BaseModel<CommonTenant>{
	
	/**
	 * Fixed serial version, so serialized forms stay compatible while the field set is unchanged.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * Column names as they appear in the database, for use in query conditions. These are
	 * snake_case names, not Java field names, so a condition built from a field name would not
	 * match. TENANT_NAME_EN is "tenant_en_name", which follows the field tenantEnName and not the
	 * word order of the constant's name.
	 */
	public static class QueryFields{
		public static final String TENANT_ID = "tenant_id";
		public static final String TENANT_NAME = "tenant_name";
		public static final String COMP_SIMPLE_NAME_EN = "comp_simple_name_en";
		public static final String LINKMAN_PHONE = "linkman_phone";
		public static final String STATUS_FLAG = "status_flag";
		public static final String TENANT_NAME_EN = "tenant_en_name";
		public static final String LINKMAN_NAME = "linkman_name";
		public static final String PROVINCE_VALUE = "province_value";
		public static final String CONTRACT_START_DATE = "contract_start_date";
		
		
		/**
		 * Private constructor, so QueryFields is only a holder of constants and is never
		 * instantiated.
		 */
		private QueryFields() {
			super();
		}
		
	}
	
	/**
	 * The field tenantSource is a plain String, so this enum is not the declared type of any field
	 * in this class. Any text can be stored there, and name() of a constant would be needed to
	 * match these values.
	 */
	public enum TENANT_SOURCE{
		MIVIMEX_PLATFORM,//平台
		MIVIMEX_WEBSITE,//网站
		MIVIMEX_APP;//应用市场
	}
	/**
	 * Declared type of serviceType, so that field can hold only these three constants or null.
	 */
	public enum SERVICE_TYPE_STATUS{
		SHIP_CLIENT,//船端
		COAST_CLIENT,//岸端
		SHIP_COAST_CLIENT;//船端+岸端
	};
	
	
	/**
	 * 租户Id，租户的唯一标识
	 */
	@TableId(type = IdType.INPUT)
	private String tenantId;
	
	/**
	 * 公司名称
	 */
	@NotBlank
	@Unique(value = "OPERATION-003", message = "该公司名称已被注册，请修改注册公司名称")
	private String tenantName;
	
	/**
	 * 公司英文全称
	 */
	@NotBlank
	@Unique(value = "OPERATION-003", message = "该公司名称已被注册，请修改注册公司名称")
	private String tenantEnName;
	
	/**
	 * 联系人姓名
	 */
	@NotBlank
	private String linkmanName;
	
	/**
	 * 联系人电话
	 */
	@NotBlank
	@Unique(value = "OPERATION-002", message = "该手机号已存在。")
	private String linkmanPhone;
	
	/**
	 * 联系人邮箱
	 */
	private String linkmanEmail;
	
	/**
	 * 联系人默认密码
	 */
	private String linkmanPassword;
	
	/**
	 * 船舶数量
	 */
	private String shipNumber;
	
	/**
	 * 船东对接的客户服务人员（默认销售）
	 */
	private String customerServiceStaffId;
	
	/**
	 * 状态[Y-生效/N-失效]
	 */
	private String statusFlag;
	/**
	 * 租户状态（跟进中，已签约等）
	 */
	private String status;
	/**
	 * 租户状态(英文)
	 */
	private String statusEn;
	/**
	 * 租户来源（应用市场、官网、网页）
	 */
	private String tenantSource;
	/**
	 * 用户不付费原因
	 */
	private String reason;
	
	/**
	 * 附件路径
	 */
	private String appendixPath;
	
	/**
	 * 合同开始时间
	 */
	private String contractStartDate;
	/**
	 * 合同结束时间
	 */
	private String contractEndDate;
	
	/**
	 * 授贴额度[0-交费用户，1-免费用户]
	 */
	private Integer enabled; 
	/**
	 * 服务类型
	 */
	private SERVICE_TYPE_STATUS serviceType;
	
	/**
	 * 公司英文简称（生成租户数据库用）
	 */
	@Unique(value = "COMPANY-001", message = "该公司名称已被注册，请修改注册公司名称")
	private String compSimpleNameEn;
	
	/**
	 * 云盘磁盘空间字节
	 */
	private String cloudDiskSize;	
	
	/**
	 * 船东对接的客服人员姓名
	 */
	private String customerServiceStaffName;		
	
	/**
	 * 船东对接的客服人员电话
	 */
	private String customerServiceStaffPhone;		
		
	/**
	 * 是否定制化[Y-定制化； N-标准化]
	 */
	private String customizedFlag;
	
	/**
	 * 注册来源
	 */
	private String registeredSource;
	
	/**
	 * 到V9的国别唯一表识
	 */
	private String nationalityKey;		
	
	/**
	 * 到V9的国别显示名称
	 */
	private String nationalityValue;
	
	/**
	 * 到V9的省份唯一表识
	 */
	private String provinceKey;	
	
	/**
	 * 到V9的省份显示名称
	 */
	private String provinceValue;
	
	/**
	 * 到V9的城市唯一表识
	 */
	private String cityKey;		
	
	/**
	 * 到V9的城市显示名称
	 */
	private String cityValue;
	/**
	 * 公司详细的地址
	 */
	private String address;
	
	 /*
     * 开通的模块
     */
    @TableField(exist = false)
    private  String openingmodule;
    /**
     *到期时间距离现在的天数
     */
    @TableField(exist = false)
    private int daysRemaining;
    
    /**
     * Marked exist = false like the fields below it. MyBatis-Plus leaves it out of inserts,
     * updates and selects, so it is only filled by code that sets it directly.
     */
    @TableField(exist = false)
    private String compId;
    
    /**
     * Also unmapped, so a value set here is lost once the entity is reloaded from the table.
     */
    @TableField(exist = false)
    private String compDomainName;
    
    /**
     * 验证码
     */
    @TableField(exist = false)
    private String veriCode ;
    
    /**
     * 密码
     */
    @TableField(exist = false)
    private String password ;
    
    /**
     * 表示是否为测试数据以及类型
     */
    @TableField(exist = false)
    private String testFlag;
    
    /**
     * 激活服务
     */
    @TableField(exist = false)
	private List<TenantService> activatedServices;
	
    /**
     * 激活模块
     */
    @TableField(exist = false)
    private List<ParameterPluginAttribute> pluginAttributes;

	/**
	 * Supplies the primary key the superclass uses for row operations keyed by id. Because of
	 * IdType.INPUT on tenantId, no key is generated on insert. tenantId must be set before saving,
	 * or this returns null.
	 */
	@Override
	protected Serializable pkVal() {
		return this.tenantId;
	}
	

	/**
	 * The tenant's primary key. It is the same value pkVal returns.
	 */
	public String getTenantId() {
		return tenantId;
	}


	public String getTenantName() {
		return tenantName;
	}


	public String getTenantEnName() {
		return tenantEnName;
	}


	public String getLinkmanName() {
		return linkmanName;
	}


	/**
	 * linkmanPhone is both required and unique under code OPERATION-002, so a registration that
	 * reuses a phone number is rejected with that code.
	 */
	public String getLinkmanPhone() {
		return linkmanPhone;
	}


	public String getLinkmanEmail() {
		return linkmanEmail;
	}


	/**
	 * Returns the stored linkman password string unchanged from the column value.
	 */
	public String getLinkmanPassword() {
		return linkmanPassword;
	}


	public String getShipNumber() {
		return shipNumber;
	}


	public String getCustomerServiceStaffId() {
		return customerServiceStaffId;
	}


	/**
	 * Holds Y or N, as the field comment states, as a String. The value is compared as text, not
	 * as a boolean.
	 */
	public String getStatusFlag() {
		return statusFlag;
	}


	public String getStatus() {
		return status;
	}


	public String getStatusEn() {
		return statusEn;
	}


	public String getTenantSource() {
		return tenantSource;
	}


	public String getReason() {
		return reason;
	}


	public String getAppendixPath() {
		return appendixPath;
	}


	/**
	 * Contract dates are Strings, not date types. Ordering or range checks depend on the text
	 * format that callers write.
	 */
	public String getContractStartDate() {
		return contractStartDate;
	}


	public String getContractEndDate() {
		return contractEndDate;
	}


	

	/**
	 * Boxed Integer, so this returns null when the column is empty. By the field comment, 0 means
	 * paying and 1 means free. Unboxing the result without a null check throws
	 * NullPointerException.
	 */
	public Integer getEnabled() {
		return enabled;
	}


	/**
	 * Returns one of the three SERVICE_TYPE_STATUS constants, or null when none was set.
	 */
	public SERVICE_TYPE_STATUS getServiceType() {
		return serviceType;
	}
	

	/**
	 * Unique under code COMPANY-001, unlike the two company names, which share OPERATION-003. A
	 * duplicate short name therefore reports a different code with the same message.
	 */
	public String getCompSimpleNameEn() {
		return compSimpleNameEn;
	}


	/**
	 * Disk size kept as a String. Callers must parse it before doing arithmetic.
	 */
	public String getCloudDiskSize() {
		return cloudDiskSize;
	}


	public String getCustomerServiceStaffName() {
		return customerServiceStaffName;
	}


	public String getCustomerServiceStaffPhone() {
		return customerServiceStaffPhone;
	}


	public String getCustomizedFlag() {
		return customizedFlag;
	}


	public String getRegisteredSource() {
		return registeredSource;
	}


	public String getNationalityKey() {
		return nationalityKey;
	}


	public String getNationalityValue() {
		return nationalityValue;
	}


	public String getProvinceKey() {
		return provinceKey;
	}


	public String getProvinceValue() {
		return provinceValue;
	}


	public String getCityKey() {
		return cityKey;
	}


	public String getCityValue() {
		return cityValue;
	}


	public String getAddress() {
		return address;
	}


	public String getOpeningmodule() {
		return openingmodule;
	}


	/**
	 * A primitive int that is not mapped to a column. It is 0 until set, so 0 cannot be told apart
	 * from "not computed". Example: a fresh entity returns 0, and after setDaysRemaining(30) it
	 * returns 30.
	 */
	public int getDaysRemaining() {
		return daysRemaining;
	}


	public String getCompId() {
		return compId;
	}


	public String getCompDomainName() {
		return compDomainName;
	}


	public String getVeriCode() {
		return veriCode;
	}


	/**
	 * Unmapped password supplied with a request. It is separate from linkmanPassword, which is
	 * stored in the table.
	 */
	public String getPassword() {
		return password;
	}


	public String getTestFlag() {
		return testFlag;
	}
	/**
	 * Returns the same list instance given to setActivatedServices, or null. It is not filled from
	 * the table by this class.
	 */
	public List<TenantService> getActivatedServices() {
		return activatedServices;
	}


	/**
	 * Like activatedServices, the list is unmapped and returned as the stored reference, so edits
	 * to it change this entity's state.
	 */
	public List<ParameterPluginAttribute> getPluginAttributes() {
		return pluginAttributes;
	}


	/**
	 * Must be set before any insert, since the id type is INPUT and pkVal reads this field.
	 */
	public void setTenantId(final String tenantId) {
		this.tenantId = tenantId;
	}


	public void setTenantName(final String tenantName) {
		this.tenantName = tenantName;
	}


	public void setTenantEnName(final String tenantEnName) {
		this.tenantEnName = tenantEnName;
	}


	public void setLinkmanName(final String linkmanName) {
		this.linkmanName = linkmanName;
	}


	public void setLinkmanPhone(final String linkmanPhone) {
		this.linkmanPhone = linkmanPhone;
	}


	public void setLinkmanEmail(final String linkmanEmail) {
		this.linkmanEmail = linkmanEmail;
	}


	public void setLinkmanPassword(final String linkmanPassword) {
		this.linkmanPassword = linkmanPassword;
	}


	public void setShipNumber(final String shipNumber) {
		this.shipNumber = shipNumber;
	}


	public void setCustomerServiceStaffId(final String customerServiceStaffId) {
		this.customerServiceStaffId = customerServiceStaffId;
	}


	public void setStatusFlag(final String statusFlag) {
		this.statusFlag = statusFlag;
	}


	public void setStatus(final String status) {
		this.status = status;
	}


	public void setStatusEn(final String statusEn) {
		this.statusEn = statusEn;
	}


	public void setTenantSource(final String tenantSource) {
		this.tenantSource = tenantSource;
	}


	public void setReason(final String reason) {
		this.reason = reason;
	}


	public void setAppendixPath(final String appendixPath) {
		this.appendixPath = appendixPath;
	}


	public void setContractStartDate(final String contractStartDate) {
		this.contractStartDate = contractStartDate;
	}


	public void setContractEndDate(final String contractEndDate) {
		this.contractEndDate = contractEndDate;
	}



	

	/**
	 * Accepts null, which leaves the enabled column empty.
	 */
	public void setEnabled(final Integer enabled) {
		this.enabled = enabled;
	}


	public void setServiceType(final SERVICE_TYPE_STATUS serviceType) {
		this.serviceType = serviceType;
	}


	public void setCompSimpleNameEn(final String compSimpleNameEn) {
		this.compSimpleNameEn = compSimpleNameEn;
	}


	public void setCloudDiskSize(final String cloudDiskSize) {
		this.cloudDiskSize = cloudDiskSize;
	}


	public void setCustomerServiceStaffName(final String customerServiceStaffName) {
		this.customerServiceStaffName = customerServiceStaffName;
	}


	public void setCustomerServiceStaffPhone(final String customerServiceStaffPhone) {
		this.customerServiceStaffPhone = customerServiceStaffPhone;
	}


	public void setCustomizedFlag(final String customizedFlag) {
		this.customizedFlag = customizedFlag;
	}


	public void setRegisteredSource(final String registeredSource) {
		this.registeredSource = registeredSource;
	}


	public void setNationalityKey(final String nationalityKey) {
		this.nationalityKey = nationalityKey;
	}


	public void setNationalityValue(final String nationalityValue) {
		this.nationalityValue = nationalityValue;
	}


	public void setProvinceKey(final String provinceKey) {
		this.provinceKey = provinceKey;
	}


	public void setProvinceValue(final String provinceValue) {
		this.provinceValue = provinceValue;
	}


	public void setCityKey(final String cityKey) {
		this.cityKey = cityKey;
	}


	public void setCityValue(final String cityValue) {
		this.cityValue = cityValue;
	}


	public void setAddress(final String address) {
		this.address = address;
	}


	public void setOpeningmodule(final String openingmodule) {
		this.openingmodule = openingmodule;
	}


	/**
	 * Takes a primitive int, so there is no way to reset the value to unset. Passing 0 is the
	 * closest equivalent.
	 */
	public void setDaysRemaining(final int daysRemaining) {
		this.daysRemaining = daysRemaining;
	}


	public void setCompId(final String compId) {
		this.compId = compId;
	}


	public void setCompDomainName(final String compDomainName) {
		this.compDomainName = compDomainName;
	}


	public void setVeriCode(final String veriCode) {
		this.veriCode = veriCode;
	}


	public void setPassword(final String password) {
		this.password = password;
	}


	public void setTestFlag(final String testFlag) {
		this.testFlag = testFlag;
	}


	/**
	 * Keeps the caller's list reference, so later changes by the caller show through
	 * getActivatedServices.
	 */
	public void setActivatedServices(final List<TenantService> activatedServices) {
		this.activatedServices = activatedServices;
	}


	/**
	 * Keeps the caller's list reference, as with setActivatedServices.
	 */
	public void setPluginAttributes(final List<ParameterPluginAttribute> pluginAttributes) {
		this.pluginAttributes = pluginAttributes;
	}
	

}
