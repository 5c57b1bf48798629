/*
 * Holds one company node; filling children nests companies into a tree, and NON_NULL leaves fields
 * that are null out of the JSON.
 */
package com.mivimex.svc.base.base.view;

import com.fasterxml.jackson.annotation.JsonInclude;

import java.util.List;

import lombok.Data;

/**
 * 公司视图
 */
@Data
@JsonInclude(JsonInclude.Include.NON_NULL)
public class CompanyView {

    private String compId;

    private String compName;

    private String compType;

    private List<CompanyView> children;

    /**
     * Leaves children null, so the node serializes as a leaf.
     */
    public static CompanyView getInstance(String compId, String compName, String compType) {
        CompanyView companyView = new CompanyView();
        companyView.setCompId(compId);
        companyView.setCompName(compName);
        companyView.setCompType(compType);
        return companyView;
    }

}
