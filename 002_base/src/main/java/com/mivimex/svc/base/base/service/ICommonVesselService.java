package com.mivimex.svc.base.base.service;

import com.mivimex.svc.base.base.entity.CommonVessel;

import java.util.List;

/**
 * 船舶 服务接口
 */
public interface ICommonVesselService {

    /**
     * 给定船舶中未退出的船舶id
     */
    List<String> getVesselIdByVesselStatusAndVesselId(List<String> vesselIds);

    /**
     * 船舶信息
     */
    List<CommonVessel> getVesselInfos(List<String> vesselIds);
}
