/*
 * Enumerates notice text templates for certificate, maintenance, purchase and crew reminders, each
 * constant carrying one pattern string that is read back through getValue.
 */
package com.mivimex.svc.notice.utils.constants;

public enum NoticeCopywritingUtil{
    /**
     * 证书换证警告
     */
    CERTIFICATE_CRTWARNING("【{0}】船舶共有{1}个证书换证{2}"),

    /**
     * 证书换证超期
     */
    CERTIFICATE_CRTDELAY("【{0}】船舶共有{1}个证书换证{2}"),

    /**
     * 证书检验警告
     */
    CERTIFICATE_SURVEYWARNING("【{0}】船舶共有{1}个证书检验{2}"),

    /**
     * 证书检验超期
     */
    CERTIFICATE_SURVEYDELAY("【{0}】船舶共有{1}个证书检验{2}"),

    /**
     * 船舶维护管理工单报告
     */
    MAINTAIN_WORKORDER("【{0}】船舶共有{1}个工单报告{2}"),

    /**
     * 船舶维护管理周期性检查报告
     */
    MAINTAIN_CHECKREPORT("【{0}】船舶共有{1}个周期性检查报告{2}"),

    /**
     * 船舶维护管理设备计时器
     */
    MAINTAIN_TIMER("【{0}】船舶共有{1}个设备计时器{2}"),
    /**
     * 备件申请待安排采购
     */
    PURCHASE_SP_APPL_REMIND("{0}船舶共有{1}个备件申请待安排采购，请及时处理~"),

    /**
     * 物料申请待安排采购
     */
    PURCHASE_MA_APPL_REMIND("{0}船舶共有{1}个物料申请待安排采购，请及时处理~"),

    /**
     * 航海资料申请待安排采购
     */
    PURCHASE_NAV_APPL_REMIND("{0}船舶共有{1}个航海资料申请待安排采购，请及时处理~"),

    /**
     * 船员证书即将到期
     */
    CERTIFICATE("共{1}个船员证书即将到期，请您及时处理！"),

    /**
     * 船员证书已超期
     */
    CREW_CERTIFICATE_OVERDUE("共{1}个船员证书已经超期，请您及时处理！"),

    /**
     * 在船船员即将到期
     */
    ONBOARDDAYS("{0}船舶共{1}个在船船员即将到期，请您及时处理！"),

    /**
     * 在船船员已超期
     */
    ONBOARDDAYS_OVERDUE("{0}船舶共{1}个在船船员已经超期，请您及时处理！"),
    ;


    /**
     * Pattern text with indexed placeholders. Several constants share identical text, such as the
     * two renewal ones or the two survey ones, and differ only by their enum name, with {2} left
     * open for status wording.
     */
    private String value;

    NoticeCopywritingUtil(String value) {
        this.value = value;
    }

    /**
     * Returns the raw pattern, unfilled. The crew certificate patterns reference only {1}, so the
     * count still sits at index 1 and a value at index 0 goes unused.
     */
    public String getValue() {
        return value;
    }
}
