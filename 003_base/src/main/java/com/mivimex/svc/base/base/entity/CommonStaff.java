/*
 * Holds one staff record as a MyBatis-Plus entity: fields without @TableField(exist = false) map
 * to table columns, while the rest (login password, department and company names, role and vessel
 * lists, id lists, major role) travel only in memory alongside the row. When Bean Validation runs,
 * it requires a non-blank name and department id and non-empty role and vessel lists. Values go in
 * through setters that each return this for chaining and come out through plain getters. equals,
 * hashCode and toString all read through those getters and cover every field, whether it maps to a
 * column or not.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.FieldFill;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import com.yh.saas.common.support.util.query.SearchField;
import com.yh.saas.common.support.util.uniqueness.Unique;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;

/**
 * <p>
 *  实体类
 * </p>
 *
 */
public class CommonStaff extends BaseModel<CommonStaff> {

    /**
     * Fixed at 1 so Java serialization checks compatibility against this value instead of a hash
     * computed from the class shape. Adding or removing fields does not change it, so it must be
     * raised by hand if older serialized forms should be refused.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键id
     */
    @TableId(type = IdType.INPUT)
    private String staffId;
    /**
     * 用户头像
     */
    private String staffHeadimg;
    /**
     * 用户名
     */
    @NotBlank
    @SearchField
    private String staffName;
    /**
     * 英文名
     */
    private String staffNameEn;
    /**
     * 性别
     */
    private StaffSex staffSex;


    /**
     * 登录账号
     */
    @Unique(value = "MANAGEMENT-001",otherConflictColums = { QueryFields.STAFF_MOBILE_PHONE })
    private String staffAccount;

    /**
     * 用户手机
     */
    @Unique(value = "MANAGEMENT-002",otherConflictColums = { QueryFields.STAFF_ACCOUNT})
    private String staffMobilePhone;

    /**
     * Marked FieldFill.INSERT, so MyBatis-Plus asks its configured meta-object handler to supply
     * tenantId when a row is inserted, but not when one is updated.
     */
    @TableField(fill = FieldFill.INSERT)
    private String tenantId;
    /**
     * 公司ID
     */
    @SearchField(mode = "eq")
    private String compId;
    /**
     * 下属公司ID
     */
    @SearchField(mode = "eq")
    private String underCompId;
    /**
     * 部门Id
     */
    @NotBlank
    @SearchField(mode = "eq")
    private String deptId;

    /**
     * 启用标志
     */
    @SearchField(mode = "eq")
    private Integer enabled;
    /**
     * 电子签名
     */
    private String electronicSignature;
    /**
     * 船舶id
     */
    @SearchField(mode = "eq")
    private String vesselId;

    /**
     * 职务ID
     */
    private String majorRoleId;

    /**
     *  工作任务接收开关
     */
    private Boolean taskSwitch;
    /**
     * 待办消息接收开关
     */
    private Boolean messageSwitch;
    /**
     * 新闻接收开关
     */
    private Boolean newsSwitch;
    /**
     * 语言标记
     */
    private String languageFlag;

    /**
     * 登录密码
     */
    @TableField(exist = false)
    private String loginPassword;

    /**
     * 部门名称
     */
    @TableField(exist = false)
    private String deptName;

    /**
     * 角色
     */
    @NotEmpty
    @TableField(exist = false)
    private List<CommonRole> roles;

    /**
     * 船舶
     */
    @NotEmpty
    @TableField(exist = false)
    private List<CommonVessel> vessels;
    /**
     * 主要岗位
     */
    @TableField(exist = false)
    private CommonRole majorRole;
    /**
     *是否为船舶财务员
     */
    @TableField(exist = false)
    private String vesselBankFlag;
    /**
     * 下属公司名称
     */
    @TableField(exist = false)
    private String underCompName;

    /**
     * 船舶名称
     */
    @TableField(exist = false)
    private String vesselName;

    /**
     * 角色船舶关联id
     */
    @TableField(exist = false)
    private List<String> roleVesselIds;
    /**
     * 用户部门集合
     */
    @TableField(exist = false)
    private List<String> deptIdList;
    /**
     * 用户主要岗位名称
     */
    @TableField(exist = false)
    private String majorRoleName;

    /**
     * Gives the inherited key hook the staffId. The id type is INPUT, so nothing generates it, and
     * it stays null until a caller sets it before an insert.
     */
    @Override
    protected Serializable pkVal() {
        // Returned as is, so an unset staffId yields a null key.
        return this.staffId;
    }

    public String getStaffId() {
        return staffId;
    }

    public String getStaffHeadimg() {
        return staffHeadimg;
    }

    public String getStaffName() {
        return staffName;
    }

    public String getStaffNameEn() {
        return staffNameEn;
    }

    /**
     * Returns null when unset, otherwise one of the two StaffSex constants.
     */
    public StaffSex getStaffSex() {
        return staffSex;
    }

    public String getStaffAccount() {
        return staffAccount;
    }

    public String getStaffMobilePhone() {
        return staffMobilePhone;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getCompId() {
        return compId;
    }

    public String getUnderCompId() {
        return underCompId;
    }

    public String getDeptId() {
        return deptId;
    }

    /**
     * Integer rather than int, so an unset flag reads as null instead of 0; unboxing it without a
     * null check throws NullPointerException.
     */
    public Integer getEnabled() {
        return enabled;
    }

    public String getElectronicSignature() {
        return electronicSignature;
    }

    /**
     * vesselId is a single column value kept apart from the vessels list; nothing in this class
     * derives either one from the other.
     */
    public String getVesselId() {
        return vesselId;
    }

    public String getMajorRoleId() {
        return majorRoleId;
    }

    /**
     * The switch getters return boxed Boolean values, so an unset switch is null, and unboxing it
     * into a boolean would throw NullPointerException.
     */
    public Boolean getTaskSwitch() {
        return taskSwitch;
    }

    public Boolean getMessageSwitch() {
        return messageSwitch;
    }

    public Boolean getNewsSwitch() {
        return newsSwitch;
    }

    public String getLanguageFlag() {
        return languageFlag;
    }

    /**
     * MyBatis-Plus does not map this to a column, so it holds only what code or a query set
     * explicitly on this instance.
     */
    public String getLoginPassword() {
        return loginPassword;
    }

    public String getDeptName() {
        return deptName;
    }

    /**
     * Returns the held list itself, not a copy, so changes the caller makes show up in this staff
     * and in its equals and hashCode.
     */
    public List<CommonRole> getRoles() {
        return roles;
    }

    /**
     * Same shared-reference behaviour as getRoles, for the vessel list.
     */
    public List<CommonVessel> getVessels() {
        return vessels;
    }

    /**
     * majorRole, majorRoleId and majorRoleName are separate fields with no link kept between them;
     * setting one leaves the others unchanged.
     */
    public CommonRole getMajorRole() {
        return majorRole;
    }

    /**
     * A String, not a Boolean; this class fixes no set of allowed values for it.
     */
    public String getVesselBankFlag() {
        return vesselBankFlag;
    }

    public String getUnderCompName() {
        return underCompName;
    }

    public String getVesselName() {
        return vesselName;
    }

    /**
     * Returns the stored list reference, which may be null if never set.
     */
    public List<String> getRoleVesselIds() {
        return roleVesselIds;
    }

    public List<String> getDeptIdList() {
        return deptIdList;
    }

    public String getMajorRoleName() {
        return majorRoleName;
    }

    /**
     * Setters return this so calls can chain, e.g. new
     * CommonStaff().setStaffId(id).setStaffName(name). None of them checks its argument, so the
     * validation constraints take effect only where a validator is run on the object.
     */
    public CommonStaff setStaffId(final String staffId) {
        this.staffId = staffId;
        return this;
    }

    public CommonStaff setStaffHeadimg(final String staffHeadimg) {
        this.staffHeadimg = staffHeadimg;
        return this;
    }

    public CommonStaff setStaffName(final String staffName) {
        this.staffName = staffName;
        return this;
    }

    public CommonStaff setStaffNameEn(final String staffNameEn) {
        this.staffNameEn = staffNameEn;
        return this;
    }

    public CommonStaff setStaffSex(final StaffSex staffSex) {
        this.staffSex = staffSex;
        return this;
    }

    public CommonStaff setStaffAccount(final String staffAccount) {
        this.staffAccount = staffAccount;
        return this;
    }

    public CommonStaff setStaffMobilePhone(final String staffMobilePhone) {
        this.staffMobilePhone = staffMobilePhone;
        return this;
    }

    public CommonStaff setTenantId(final String tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public CommonStaff setCompId(final String compId) {
        this.compId = compId;
        return this;
    }

    public CommonStaff setUnderCompId(final String underCompId) {
        this.underCompId = underCompId;
        return this;
    }

    public CommonStaff setDeptId(final String deptId) {
        this.deptId = deptId;
        return this;
    }

    /**
     * Any Integer is accepted; nothing here limits the flag to particular values.
     */
    public CommonStaff setEnabled(final Integer enabled) {
        this.enabled = enabled;
        return this;
    }

    public CommonStaff setElectronicSignature(final String electronicSignature) {
        this.electronicSignature = electronicSignature;
        return this;
    }

    public CommonStaff setVesselId(final String vesselId) {
        this.vesselId = vesselId;
        return this;
    }

    /**
     * Does not touch majorRole or majorRoleName, which must be set separately if they should agree
     * with this id.
     */
    public CommonStaff setMajorRoleId(final String majorRoleId) {
        this.majorRoleId = majorRoleId;
        return this;
    }

    public CommonStaff setTaskSwitch(final Boolean taskSwitch) {
        this.taskSwitch = taskSwitch;
        return this;
    }

    public CommonStaff setMessageSwitch(final Boolean messageSwitch) {
        this.messageSwitch = messageSwitch;
        return this;
    }

    public CommonStaff setNewsSwitch(final Boolean newsSwitch) {
        this.newsSwitch = newsSwitch;
        return this;
    }

    public CommonStaff setLanguageFlag(final String languageFlag) {
        this.languageFlag = languageFlag;
        return this;
    }

    /**
     * Held only in memory: the field is not a column, so MyBatis-Plus inserts and updates of this
     * entity do not write it.
     */
    public CommonStaff setLoginPassword(final String loginPassword) {
        this.loginPassword = loginPassword;
        return this;
    }

    public CommonStaff setDeptName(final String deptName) {
        this.deptName = deptName;
        return this;
    }

    public CommonStaff setRoles(final List<CommonRole> roles) {
        this.roles = roles;
        return this;
    }

    /**
     * Same sharing and validation rule as setRoles, for vessels.
     */
    public CommonStaff setVessels(final List<CommonVessel> vessels) {
        this.vessels = vessels;
        return this;
    }

    public CommonStaff setMajorRole(final CommonRole majorRole) {
        this.majorRole = majorRole;
        return this;
    }

    public CommonStaff setVesselBankFlag(final String vesselBankFlag) {
        this.vesselBankFlag = vesselBankFlag;
        return this;
    }

    public CommonStaff setUnderCompName(final String underCompName) {
        this.underCompName = underCompName;
        return this;
    }

    public CommonStaff setVesselName(final String vesselName) {
        this.vesselName = vesselName;
        return this;
    }

    /**
     * Keeps the given list reference; later changes to that list change this staff's equals and
     * hashCode.
     */
    public CommonStaff setRoleVesselIds(final List<String> roleVesselIds) {
        this.roleVesselIds = roleVesselIds;
        return this;
    }

    /**
     * Same reference-sharing rule as setRoleVesselIds.
     */
    public CommonStaff setDeptIdList(final List<String> deptIdList) {
        this.deptIdList = deptIdList;
        return this;
    }

    public CommonStaff setMajorRoleName(final String majorRoleName) {
        this.majorRoleName = majorRoleName;
        return this;
    }

    /**
     * Builds the text from every getter in declaration order, including the non-column fields and
     * the loginPassword value. Lists and nested roles print through their own toString, so a staff
     * with many roles or vessels produces a long string.
     */
    public String toString() {
        return "CommonStaff(staffId=" + this.getStaffId() + ", staffHeadimg=" + this.getStaffHeadimg() + ", staffName=" + this.getStaffName() + ", staffNameEn=" + this.getStaffNameEn() + ", staffSex=" + this.getStaffSex() + ", staffAccount=" + this.getStaffAccount() + ", staffMobilePhone=" + this.getStaffMobilePhone() + ", tenantId=" + this.getTenantId() + ", compId=" + this.getCompId() + ", underCompId=" + this.getUnderCompId() + ", deptId=" + this.getDeptId() + ", enabled=" + this.getEnabled() + ", electronicSignature=" + this.getElectronicSignature() + ", vesselId=" + this.getVesselId() + ", majorRoleId=" + this.getMajorRoleId() + ", taskSwitch=" + this.getTaskSwitch() + ", messageSwitch=" + this.getMessageSwitch() + ", newsSwitch=" + this.getNewsSwitch() + ", languageFlag=" + this.getLanguageFlag() + ", loginPassword=" + this.getLoginPassword() + ", deptName=" + this.getDeptName() + ", roles=" + this.getRoles() + ", vessels=" + this.getVessels() + ", majorRole=" + this.getMajorRole() + ", vesselBankFlag=" + this.getVesselBankFlag() + ", underCompName=" + this.getUnderCompName() + ", vesselName=" + this.getVesselName() + ", roleVesselIds=" + this.getRoleVesselIds() + ", deptIdList=" + this.getDeptIdList() + ", majorRoleName=" + this.getMajorRoleName() + ")";
    }

    /**
     * Passes three gates before comparing fields: the same reference returns true at once, a
     * non-CommonStaff returns false, and the other side's canEqual must accept this. It then
     * requires super.equals, so any state the base model compares must also match. Every field
     * counts, column-backed or not, so two instances with the same staffId differ if, say, only
     * one has its roles list loaded.
     */
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Also covers null, since null instanceof CommonStaff is false.
        if (!(o instanceof CommonStaff)) {
            return false;
        }
        final CommonStaff other = (CommonStaff) o;
        // Asking the other object rather than this one lets a subclass that narrows canEqual
        // refuse to equal a plain CommonStaff in both directions, which keeps equals symmetric.
        if (!other.canEqual(this)) {
            return false;
        }
        // Base-class state is compared first; if it differs, no field comparison runs.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$staffId = this.getStaffId();
        final Object other$staffId = other.getStaffId();
        // The null-safe test used for every field: two nulls match, a null against a value does
        // not, and otherwise the value's own equals decides.
        if (this$staffId == null ? other$staffId != null : !this$staffId.equals(other$staffId)) {
            return false;
        }
        final Object this$staffHeadimg = this.getStaffHeadimg();
        final Object other$staffHeadimg = other.getStaffHeadimg();
        if (this$staffHeadimg == null ? other$staffHeadimg != null : !this$staffHeadimg.equals(other$staffHeadimg)) {
            return false;
        }
        final Object this$staffName = this.getStaffName();
        final Object other$staffName = other.getStaffName();
        if (this$staffName == null ? other$staffName != null : !this$staffName.equals(other$staffName)) {
            return false;
        }
        final Object this$staffNameEn = this.getStaffNameEn();
        final Object other$staffNameEn = other.getStaffNameEn();
        if (this$staffNameEn == null ? other$staffNameEn != null : !this$staffNameEn.equals(other$staffNameEn)) {
            return false;
        }
        final Object this$staffSex = this.getStaffSex();
        final Object other$staffSex = other.getStaffSex();
        // StaffSex is an enum, so equals here compares the constant by identity.
        if (this$staffSex == null ? other$staffSex != null : !this$staffSex.equals(other$staffSex)) {
            return false;
        }
        final Object this$staffAccount = this.getStaffAccount();
        final Object other$staffAccount = other.getStaffAccount();
        if (this$staffAccount == null ? other$staffAccount != null : !this$staffAccount.equals(other$staffAccount)) {
            return false;
        }
        final Object this$staffMobilePhone = this.getStaffMobilePhone();
        final Object other$staffMobilePhone = other.getStaffMobilePhone();
        if (this$staffMobilePhone == null ? other$staffMobilePhone != null : !this$staffMobilePhone.equals(other$staffMobilePhone)) {
            return false;
        }
        final Object this$tenantId = this.getTenantId();
        final Object other$tenantId = other.getTenantId();
        if (this$tenantId == null ? other$tenantId != null : !this$tenantId.equals(other$tenantId)) {
            return false;
        }
        final Object this$compId = this.getCompId();
        final Object other$compId = other.getCompId();
        if (this$compId == null ? other$compId != null : !this$compId.equals(other$compId)) {
            return false;
        }
        final Object this$underCompId = this.getUnderCompId();
        final Object other$underCompId = other.getUnderCompId();
        if (this$underCompId == null ? other$underCompId != null : !this$underCompId.equals(other$underCompId)) {
            return false;
        }
        final Object this$deptId = this.getDeptId();
        final Object other$deptId = other.getDeptId();
        if (this$deptId == null ? other$deptId != null : !this$deptId.equals(other$deptId)) {
            return false;
        }
        final Object this$enabled = this.getEnabled();
        final Object other$enabled = other.getEnabled();
        // Integer.equals compares values, so two distinct Integer objects holding 1 match.
        if (this$enabled == null ? other$enabled != null : !this$enabled.equals(other$enabled)) {
            return false;
        }
        final Object this$electronicSignature = this.getElectronicSignature();
        final Object other$electronicSignature = other.getElectronicSignature();
        if (this$electronicSignature == null ? other$electronicSignature != null : !this$electronicSignature.equals(other$electronicSignature)) {
            return false;
        }
        final Object this$vesselId = this.getVesselId();
        final Object other$vesselId = other.getVesselId();
        if (this$vesselId == null ? other$vesselId != null : !this$vesselId.equals(other$vesselId)) {
            return false;
        }
        final Object this$majorRoleId = this.getMajorRoleId();
        final Object other$majorRoleId = other.getMajorRoleId();
        if (this$majorRoleId == null ? other$majorRoleId != null : !this$majorRoleId.equals(other$majorRoleId)) {
            return false;
        }
        final Object this$taskSwitch = this.getTaskSwitch();
        final Object other$taskSwitch = other.getTaskSwitch();
        if (this$taskSwitch == null ? other$taskSwitch != null : !this$taskSwitch.equals(other$taskSwitch)) {
            return false;
        }
        final Object this$messageSwitch = this.getMessageSwitch();
        final Object other$messageSwitch = other.getMessageSwitch();
        if (this$messageSwitch == null ? other$messageSwitch != null : !this$messageSwitch.equals(other$messageSwitch)) {
            return false;
        }
        final Object this$newsSwitch = this.getNewsSwitch();
        final Object other$newsSwitch = other.getNewsSwitch();
        if (this$newsSwitch == null ? other$newsSwitch != null : !this$newsSwitch.equals(other$newsSwitch)) {
            return false;
        }
        final Object this$languageFlag = this.getLanguageFlag();
        final Object other$languageFlag = other.getLanguageFlag();
        if (this$languageFlag == null ? other$languageFlag != null : !this$languageFlag.equals(other$languageFlag)) {
            return false;
        }
        final Object this$loginPassword = this.getLoginPassword();
        final Object other$loginPassword = other.getLoginPassword();
        if (this$loginPassword == null ? other$loginPassword != null : !this$loginPassword.equals(other$loginPassword)) {
            return false;
        }
        final Object this$deptName = this.getDeptName();
        final Object other$deptName = other.getDeptName();
        if (this$deptName == null ? other$deptName != null : !this$deptName.equals(other$deptName)) {
            return false;
        }
        final Object this$roles = this.getRoles();
        final Object other$roles = other.getRoles();
        // List.equals compares elements in order and relies on CommonRole.equals, so the same
        // roles in a different order make two staffs unequal.
        if (this$roles == null ? other$roles != null : !this$roles.equals(other$roles)) {
            return false;
        }
        final Object this$vessels = this.getVessels();
        final Object other$vessels = other.getVessels();
        if (this$vessels == null ? other$vessels != null : !this$vessels.equals(other$vessels)) {
            return false;
        }
        final Object this$majorRole = this.getMajorRole();
        final Object other$majorRole = other.getMajorRole();
        if (this$majorRole == null ? other$majorRole != null : !this$majorRole.equals(other$majorRole)) {
            return false;
        }
        final Object this$vesselBankFlag = this.getVesselBankFlag();
        final Object other$vesselBankFlag = other.getVesselBankFlag();
        if (this$vesselBankFlag == null ? other$vesselBankFlag != null : !this$vesselBankFlag.equals(other$vesselBankFlag)) {
            return false;
        }
        final Object this$underCompName = this.getUnderCompName();
        final Object other$underCompName = other.getUnderCompName();
        if (this$underCompName == null ? other$underCompName != null : !this$underCompName.equals(other$underCompName)) {
            return false;
        }
        final Object this$vesselName = this.getVesselName();
        final Object other$vesselName = other.getVesselName();
        if (this$vesselName == null ? other$vesselName != null : !this$vesselName.equals(other$vesselName)) {
            return false;
        }
        final Object this$roleVesselIds = this.getRoleVesselIds();
        final Object other$roleVesselIds = other.getRoleVesselIds();
        // The id lists use the same ordered comparison; duplicates count, so [a, a] does not equal
        // [a].
        if (this$roleVesselIds == null ? other$roleVesselIds != null : !this$roleVesselIds.equals(other$roleVesselIds)) {
            return false;
        }
        final Object this$deptIdList = this.getDeptIdList();
        final Object other$deptIdList = other.getDeptIdList();
        if (this$deptIdList == null ? other$deptIdList != null : !this$deptIdList.equals(other$deptIdList)) {
            return false;
        }
        final Object this$majorRoleName = this.getMajorRoleName();
        final Object other$majorRoleName = other.getMajorRoleName();
        if (this$majorRoleName == null ? other$majorRoleName != null : !this$majorRoleName.equals(other$majorRoleName)) {
            return false;
        }
        // Reached only when every field matched.
        return true;
    }

    /**
     * Accepts any CommonStaff, subclasses included. A subclass that adds fields can override this
     * to accept only its own type, and equals then returns false for mixed pairs on both sides.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof CommonStaff;
    }

    /**
     * Folds super.hashCode() and then every field, in the same order equals checks them, into one
     * int, so objects that equals calls equal get the same hash. Any setter call changes the hash,
     * so a staff must not be altered while it is in a HashSet or used as a HashMap key.
     */
    public int hashCode() {
        // At each step the running result is multiplied by 59, then the field's hash is added, or
        // 43 when the field is null.
        final int PRIME = 59;
        // Starting from the base hash keeps whatever super.equals compares in the result.
        int result = super.hashCode();
        final Object $staffId = this.getStaffId();
        // Worked example: if super.hashCode() were 7 and staffId were null, result becomes 7 * 59
        // + 43 = 456. Int overflow on later steps wraps around, which does no harm to a hash.
        result = result * PRIME + ($staffId == null ? 43 : $staffId.hashCode());
        final Object $staffHeadimg = this.getStaffHeadimg();
        result = result * PRIME + ($staffHeadimg == null ? 43 : $staffHeadimg.hashCode());
        final Object $staffName = this.getStaffName();
        result = result * PRIME + ($staffName == null ? 43 : $staffName.hashCode());
        final Object $staffNameEn = this.getStaffNameEn();
        result = result * PRIME + ($staffNameEn == null ? 43 : $staffNameEn.hashCode());
        final Object $staffSex = this.getStaffSex();
        result = result * PRIME + ($staffSex == null ? 43 : $staffSex.hashCode());
        final Object $staffAccount = this.getStaffAccount();
        result = result * PRIME + ($staffAccount == null ? 43 : $staffAccount.hashCode());
        final Object $staffMobilePhone = this.getStaffMobilePhone();
        result = result * PRIME + ($staffMobilePhone == null ? 43 : $staffMobilePhone.hashCode());
        final Object $tenantId = this.getTenantId();
        result = result * PRIME + ($tenantId == null ? 43 : $tenantId.hashCode());
        final Object $compId = this.getCompId();
        result = result * PRIME + ($compId == null ? 43 : $compId.hashCode());
        final Object $underCompId = this.getUnderCompId();
        result = result * PRIME + ($underCompId == null ? 43 : $underCompId.hashCode());
        final Object $deptId = this.getDeptId();
        result = result * PRIME + ($deptId == null ? 43 : $deptId.hashCode());
        final Object $enabled = this.getEnabled();
        result = result * PRIME + ($enabled == null ? 43 : $enabled.hashCode());
        final Object $electronicSignature = this.getElectronicSignature();
        result = result * PRIME + ($electronicSignature == null ? 43 : $electronicSignature.hashCode());
        final Object $vesselId = this.getVesselId();
        result = result * PRIME + ($vesselId == null ? 43 : $vesselId.hashCode());
        final Object $majorRoleId = this.getMajorRoleId();
        result = result * PRIME + ($majorRoleId == null ? 43 : $majorRoleId.hashCode());
        final Object $taskSwitch = this.getTaskSwitch();
        result = result * PRIME + ($taskSwitch == null ? 43 : $taskSwitch.hashCode());
        final Object $messageSwitch = this.getMessageSwitch();
        result = result * PRIME + ($messageSwitch == null ? 43 : $messageSwitch.hashCode());
        final Object $newsSwitch = this.getNewsSwitch();
        result = result * PRIME + ($newsSwitch == null ? 43 : $newsSwitch.hashCode());
        final Object $languageFlag = this.getLanguageFlag();
        result = result * PRIME + ($languageFlag == null ? 43 : $languageFlag.hashCode());
        final Object $loginPassword = this.getLoginPassword();
        result = result * PRIME + ($loginPassword == null ? 43 : $loginPassword.hashCode());
        final Object $deptName = this.getDeptName();
        result = result * PRIME + ($deptName == null ? 43 : $deptName.hashCode());
        final Object $roles = this.getRoles();
        // List.hashCode depends on element order and on each CommonRole's hashCode, matching the
        // ordered comparison in equals.
        result = result * PRIME + ($roles == null ? 43 : $roles.hashCode());
        final Object $vessels = this.getVessels();
        result = result * PRIME + ($vessels == null ? 43 : $vessels.hashCode());
        final Object $majorRole = this.getMajorRole();
        result = result * PRIME + ($majorRole == null ? 43 : $majorRole.hashCode());
        final Object $vesselBankFlag = this.getVesselBankFlag();
        result = result * PRIME + ($vesselBankFlag == null ? 43 : $vesselBankFlag.hashCode());
        final Object $underCompName = this.getUnderCompName();
        result = result * PRIME + ($underCompName == null ? 43 : $underCompName.hashCode());
        final Object $vesselName = this.getVesselName();
        result = result * PRIME + ($vesselName == null ? 43 : $vesselName.hashCode());
        final Object $roleVesselIds = this.getRoleVesselIds();
        result = result * PRIME + ($roleVesselIds == null ? 43 : $roleVesselIds.hashCode());
        final Object $deptIdList = this.getDeptIdList();
        result = result * PRIME + ($deptIdList == null ? 43 : $deptIdList.hashCode());
        final Object $majorRoleName = this.getMajorRoleName();
        result = result * PRIME + ($majorRoleName == null ? 43 : $majorRoleName.hashCode());
        return result;
    }

    /**
     * Two constants; staffSex holds one of them or null, and the enum's equals and hashCode work
     * by identity.
     */
    public enum StaffSex {
        MALE,
        FEMALE;
    }

    public static class QueryFields {
        public static final String STAFF_ID = "staff_id";
        public static final String COMP_ID = "comp_id";
        public static final String DEPT_ID = "dept_id";
        public static final String USER_CELL_PHONE = "mobile_phone";
        public static final String DELETE_FLAG = "delete_flag";
        public static final String STAFF_ACCOUNT = "staff_account";
        public static final String STAFF_MOBILE_PHONE = "staff_mobile_phone";
        public static final String VESSEL_ID = "vessel_id";

        /**
         * Private, so this holder of constants cannot be instantiated.
         */
        private QueryFields() {
        }
    }
}
