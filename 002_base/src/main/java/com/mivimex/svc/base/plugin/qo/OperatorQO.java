/*
 * Carries operator ids; validation rejects a null or empty list.
 */
package com.mivimex.svc.base.plugin.qo;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

@Data
public class OperatorQO {
    @NotEmpty
    private List<String> operatorIds;
}
