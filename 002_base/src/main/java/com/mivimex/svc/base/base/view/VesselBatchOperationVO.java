/*
 * Carries vessel ids for a batch operation; validation rejects a null or empty list.
 */
package com.mivimex.svc.base.base.view;

import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 船舶列表批量操作 入参对象
 */
@Data
public class VesselBatchOperationVO {
    @NotEmpty
    private List<String> vesselIds;
}
