/*
 * A company node that nests child companies to form a tree. Fields left null are left out of its
 * JSON output.
 */
package com.mivimex.svc.base.base.view;

import com.fasterxml.jackson.annotation.JsonInclude;
import lombok.Data;

import java.util.List;

@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CommonCompanyView {

    private String compId;
    private String compName;
    private String compType;
    private List<CommonCompanyView> children;

    /**
     * Sets only the three scalar fields and leaves children null, so a leaf built here has no
     * children key in JSON.
     */
    public static CommonCompanyView getInstance(String compId, String compName, String compType) {
        CommonCompanyView companyView = new CommonCompanyView();

        companyView.setCompId(compId);
        companyView.setCompName(compName);
        companyView.setCompType(compType);

        return companyView;
    }
}
