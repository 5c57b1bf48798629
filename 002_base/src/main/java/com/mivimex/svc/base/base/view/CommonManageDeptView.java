/*
 * Links one staff member and role to the departments they manage.
 */
package com.mivimex.svc.base.base.view;

import lombok.Data;

import java.util.List;

@Data
public class CommonManageDeptView {
    private String staffId;
    private String roleId;
    private List<String> manageDeptIds;
}
