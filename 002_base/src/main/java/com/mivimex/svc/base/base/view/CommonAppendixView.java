/*
 * Pairs a list of appendix entities with one string of appendix IDs.
 */
package com.mivimex.svc.base.base.view;

import com.mivimex.svc.base.base.entity.CommonAppendix;
import lombok.Data;

import java.util.List;

@Data
public class CommonAppendixView {

    private List<CommonAppendix> newAppendixs;

    private String oldAppendixIds;

}
