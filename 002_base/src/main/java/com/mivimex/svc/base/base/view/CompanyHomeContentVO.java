/*
 * Bundles staff, vessel and plugin counts, usage days and contract dates, all held as strings,
 * with the company's system messages.
 */
package com.mivimex.svc.base.base.view;

import com.mivimex.svc.base.base.entity.NotificationCompanySystemMessage;
import lombok.Data;

import java.util.List;

@Data
public class CompanyHomeContentVO {
    private String compId;
    private String staffNum;
    private String vesselNum;
    private String pluginNum;
    private String usageDays;
    private String contractStartDate;
    private String contractEndDate;
    private List<NotificationCompanySystemMessage> companySystemMessages;
}
