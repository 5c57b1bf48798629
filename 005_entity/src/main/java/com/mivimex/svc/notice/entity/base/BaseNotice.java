/*
 * Abstract base entity for notice records, built on the MyBatis-Plus active-record model through
 * BaseModel. It holds a business reference, a message title and body, a recipient id with its
 * kind, and a vessel id. Two of these fields are marked as not existing in the table, so they hold
 * only what code sets on them. QueryFields supplies column names for building query conditions.
 * equals, hashCode and toString cover all nine fields, and equals and hashCode first defer to the
 * superclass.
 */
package com.mivimex.svc.notice.entity.base;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.annotations.TableField;
import com.yh.saas.common.support.entity.BaseModel;

/**
 * T is passed unchanged to BaseModel and must be a MyBatis-Plus Model subtype, normally the
 * concrete subclass itself.
 */
public abstract class BaseNotice<T extends Model<?>> extends BaseModel<T> {

    private String businessId;
    private String businessCode;
    private String messageTitle;
    /**
     * exist = false keeps this field out of generated SQL, so it is never read from or written to
     * a column.
     */
    @TableField(exist = false)
    private String messageTitleEn;
    private String messageContent;
    private String acceptId;
    /**
     * Holds one of ROLE, STAFF or All. The third constant's name() is the mixed-case "All", so any
     * string comparison or stored text must use exactly that case.
     */
    private AcceptStatus acceptType;
    private String vesselId;
    /**
     * Like messageTitleEn, this is excluded from the table mapping and is filled in only by code.
     */
    @TableField(exist = false)
    private Integer amount;

    public enum AcceptStatus {
        ROLE, STAFF, All
    }

    /**
     * The constant ALL here is upper case, unlike AcceptStatus.All, so the two enums' names cannot
     * be used interchangeably as strings.
     */
    public enum NoticeStatus {
        TASK, REMIND, OVERDUE, NEWS, ALL
    }

    /**
     * Each constant is a snake_case column name matching a field of this class, for use in query
     * wrappers instead of literal strings. Renaming a column means updating the matching constant
     * here.
     */
    public static class QueryFields {

        /**
         * 业务类型
         */
        public static final String BUSINESS_TYPE = "business_type";

        /**
         * 业务编码
         */
        public static final String BUSINESS_CODE = "business_code";

        /**
         * 业务ID
         */
        public static final String BUSINESS_ID = "business_id";

        /**
         * 接收人
         */
        public static final String ACCEPT_ID = "accept_id";

        /**
         * 接收类型
         */
        public static final String ACCEPT_TYPE = "accept_type";

        /**
         * 船舶
         */
        public static final String VESSEL_ID = "vessel_id";

    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessCode() {
        return businessCode;
    }

    public String getMessageTitle() {
        return messageTitle;
    }

    public String getMessageTitleEn() {
        return messageTitleEn;
    }

    public String getMessageContent() {
        return messageContent;
    }

    public String getAcceptId() {
        return acceptId;
    }

    public AcceptStatus getAcceptType() {
        return acceptType;
    }

    public String getVesselId() {
        return vesselId;
    }

    public Integer getAmount() {
        return amount;
    }

    public void setBusinessId(final String businessId) {
        this.businessId = businessId;
    }

    public void setBusinessCode(final String businessCode) {
        this.businessCode = businessCode;
    }

    public void setMessageTitle(final String messageTitle) {
        this.messageTitle = messageTitle;
    }

    public void setMessageTitleEn(final String messageTitleEn) {
        this.messageTitleEn = messageTitleEn;
    }

    public void setMessageContent(final String messageContent) {
        this.messageContent = messageContent;
    }

    public void setAcceptId(final String acceptId) {
        this.acceptId = acceptId;
    }

    public void setAcceptType(final AcceptStatus acceptType) {
        this.acceptType = acceptType;
    }

    public void setVesselId(final String vesselId) {
        this.vesselId = vesselId;
    }

    public void setAmount(final Integer amount) {
        this.amount = amount;
    }

    @Override
    public String toString() {
        // The literal prefix "BaseNotice(" is printed even for subclasses. Superclass state is not
        // included.
        return "BaseNotice(businessId=" + this.getBusinessId() + ", businessCode=" + this.getBusinessCode() + ", messageTitle=" + this.getMessageTitle() + ", messageTitleEn=" + this.getMessageTitleEn() + ", messageContent=" + this.getMessageContent() + ", acceptId=" + this.getAcceptId() + ", acceptType=" + this.getAcceptType() + ", vesselId=" + this.getVesselId() + ", amount=" + this.getAmount() + ")";
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        // Generics are erased at runtime, so any BaseNotice<?> passes this check whatever its type
        // argument.
        if (!(o instanceof BaseNotice)) {
            return false;
        }
        final BaseNotice<?> other = (BaseNotice<?>) o;
        // Asking the other object's canEqual keeps equals symmetric. A subclass that overrides
        // canEqual to require its own type will refuse equality with a plain BaseNotice in both
        // directions.
        if (!other.canEqual(this)) {
            return false;
        }
        // The superclass comparison runs before any field here, so records differing in BaseModel
        // state are unequal even when all nine fields match.
        if (!super.equals(o)) {
            return false;
        }
        final Object this$businessId = this.getBusinessId();
        final Object other$businessId = other.getBusinessId();
        // This null-safe pattern, repeated for each field, treats two nulls as equal and a null
        // against a value as unequal.
        if (this$businessId == null ? other$businessId != null : !this$businessId.equals(other$businessId)) {
            return false;
        }
        final Object this$businessCode = this.getBusinessCode();
        final Object other$businessCode = other.getBusinessCode();
        if (this$businessCode == null ? other$businessCode != null : !this$businessCode.equals(other$businessCode)) {
            return false;
        }
        final Object this$messageTitle = this.getMessageTitle();
        final Object other$messageTitle = other.getMessageTitle();
        if (this$messageTitle == null ? other$messageTitle != null : !this$messageTitle.equals(other$messageTitle)) {
            return false;
        }
        final Object this$messageTitleEn = this.getMessageTitleEn();
        final Object other$messageTitleEn = other.getMessageTitleEn();
        if (this$messageTitleEn == null ? other$messageTitleEn != null : !this$messageTitleEn.equals(other$messageTitleEn)) {
            return false;
        }
        final Object this$messageContent = this.getMessageContent();
        final Object other$messageContent = other.getMessageContent();
        if (this$messageContent == null ? other$messageContent != null : !this$messageContent.equals(other$messageContent)) {
            return false;
        }
        final Object this$acceptId = this.getAcceptId();
        final Object other$acceptId = other.getAcceptId();
        if (this$acceptId == null ? other$acceptId != null : !this$acceptId.equals(other$acceptId)) {
            return false;
        }
        final Object this$acceptType = this.getAcceptType();
        final Object other$acceptType = other.getAcceptType();
        if (this$acceptType == null ? other$acceptType != null : !this$acceptType.equals(other$acceptType)) {
            return false;
        }
        final Object this$vesselId = this.getVesselId();
        final Object other$vesselId = other.getVesselId();
        if (this$vesselId == null ? other$vesselId != null : !this$vesselId.equals(other$vesselId)) {
            return false;
        }
        // amount and messageTitleEn are compared even though they are not columns. Two copies of
        // the same row can therefore be unequal if only one has these values set.
        final Object this$amount = this.getAmount();
        final Object other$amount = other.getAmount();
        if (this$amount == null ? other$amount != null : !this$amount.equals(other$amount)) {
            return false;
        }
        return true;
    }

    /**
     * Subclasses that add fields should override this method together with equals and hashCode.
     */
    protected boolean canEqual(final Object other) {
        return other instanceof BaseNotice;
    }

    @Override
    public int hashCode() {
        // Each field is folded in as result * 59 + its hash, with 43 for null. For example, if
        // super.hashCode() were 0 and businessId were "a" (hash 97), result becomes 97. If
        // businessCode were null, it then becomes 97 * 59 + 43 = 5766. Int overflow simply wraps.
        final int PRIME = 59;
        // Starting from the superclass hash keeps hashCode consistent with equals, which also
        // checks super.equals.
        int result = super.hashCode();
        final Object $businessId = this.getBusinessId();
        result = result * PRIME + ($businessId == null ? 43 : $businessId.hashCode());
        final Object $businessCode = this.getBusinessCode();
        result = result * PRIME + ($businessCode == null ? 43 : $businessCode.hashCode());
        final Object $messageTitle = this.getMessageTitle();
        result = result * PRIME + ($messageTitle == null ? 43 : $messageTitle.hashCode());
        final Object $messageTitleEn = this.getMessageTitleEn();
        result = result * PRIME + ($messageTitleEn == null ? 43 : $messageTitleEn.hashCode());
        final Object $messageContent = this.getMessageContent();
        result = result * PRIME + ($messageContent == null ? 43 : $messageContent.hashCode());
        final Object $acceptId = this.getAcceptId();
        result = result * PRIME + ($acceptId == null ? 43 : $acceptId.hashCode());
        final Object $acceptType = this.getAcceptType();
        result = result * PRIME + ($acceptType == null ? 43 : $acceptType.hashCode());
        final Object $vesselId = this.getVesselId();
        result = result * PRIME + ($vesselId == null ? 43 : $vesselId.hashCode());
        final Object $amount = this.getAmount();
        result = result * PRIME + ($amount == null ? 43 : $amount.hashCode());
        return result;
    }
}
