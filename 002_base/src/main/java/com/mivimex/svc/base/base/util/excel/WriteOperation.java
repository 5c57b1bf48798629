package com.mivimex.svc.base.base.util.excel;

import java.util.List;

import lombok.Data;

import org.apache.poi.ss.util.CellRangeAddress;

/**
 * 单元格操作事件
 */
@Data
public class WriteOperation {

    /**
     * 需要合并的单元格区域
     */
    private List<CellRangeAddress> mergeCells;
}
