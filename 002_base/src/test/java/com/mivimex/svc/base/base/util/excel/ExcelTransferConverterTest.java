/*
 * Round-trips annotated beans through ExcelTransferConverter using real .xlsx files in a JUnit
 * temporary directory. Item fields marked @MapperCell are written under their column titles and
 * matched back by those titles, the level field is turned from cell text through LevelConverter
 * named by @CellValueConverter, and the unannotated remark field is neither written nor read. The
 * tests cover both the File and the path-string overloads, merged ranges passed in a
 * WriteOperation, a sheet name absent from the workbook, and a workbook built directly with Apache
 * POI to see how boolean and formula cells become field values.
 */
package com.mivimex.svc.base.base.util.excel;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.tuple;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExcelTransferConverterTest {

    public enum Level {
        LOW, HIGH
    }

    /**
     * valueOf needs the exact constant name, such as "HIGH"; any other text makes it throw
     * IllegalArgumentException.
     */
    public static class LevelConverter {
        public Level convert(String text) {
            return Level.valueOf(text);
        }
    }

    public static class Item {
        @MapperCell("编码")
        private String code;
        @MapperCell("数量")
        private Integer quantity;
        @MapperCell("日期")
        private Date date;
        @MapperCell("等级")
        @CellValueConverter(LevelConverter.class)
        private Level level;
        private String remark;

        public Item() {}

        Item(String code, Integer quantity, Date date, Level level, String remark) {
            this.code = code;
            this.quantity = quantity;
            this.date = date;
            this.level = level;
            this.remark = remark;
        }

        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
        public Integer getQuantity() { return quantity; }
        public void setQuantity(Integer quantity) { this.quantity = quantity; }
        public Date getDate() { return date; }
        public void setDate(Date date) { this.date = date; }
        public Level getLevel() { return level; }
        public void setLevel(Level level) { this.level = level; }
        public String getRemark() { return remark; }
        public void setRemark(String remark) { this.remark = remark; }
    }

    @Test
    void writesAnnotatedListToXlsxAndReadsItBack(@TempDir File dir) throws Exception {
        // The date has no time part, so the read value must equal it as a whole Date, not just
        // fall on the same day.
        Date day = new SimpleDateFormat("yyyy-MM-dd").parse("2023-05-17");
        List<Item> items = Arrays.asList(
            new Item("A-1", 3, day, Level.HIGH, "not exported"),
            new Item("B-2", 7, day, Level.LOW, null));
        File file = new File(dir, "items.xlsx");
        ExcelTransferConverter converter = new ExcelTransferConverter();

        // Writing passes null as the WriteOperation; reading must name the same sheet, "data".
        converter.writeToFile(file, "data", items, null);
        List<Item> read = converter.readFromFile(file, "data", Item.class);

        assertThat(read).extracting(Item::getCode).containsExactly("A-1", "B-2");
        assertThat(read).extracting(Item::getQuantity).containsExactly(3, 7);
        assertThat(read).extracting(Item::getDate).containsExactly(day, day);
        assertThat(read).extracting(Item::getLevel).containsExactly(Level.HIGH, Level.LOW);
        // remark was set on the first item, but without @MapperCell it is not carried, so both
        // read values are null.
        assertThat(read).extracting(Item::getRemark).containsOnlyNulls();
    }

    @Test
    void mergedCellsReadTheTopLeftValueAndMissingSheetsReadEmpty(@TempDir File dir) throws Exception {
        Date day = new Date(0L);
        List<Item> items = Arrays.asList(
            new Item("A-1", 1, day, Level.HIGH, null),
            new Item("B-2", 2, day, Level.LOW, null),
            new Item("C-3", 3, day, Level.LOW, null));
        WriteOperation merge = new WriteOperation();
        // CellRangeAddress(1, 2, 3, 3) is zero-based: rows 1 and 2 of column 3, which with titles
        // in row 0 are the level cells of the first two items, HIGH and LOW.
        merge.setMergeCells(Collections.singletonList(new CellRangeAddress(1, 2, 3, 3)));
        File file = new File(dir, "merged.xlsx");
        ExcelTransferConverter converter = new ExcelTransferConverter();

        converter.writeToFile(file.getPath(), "data", items, merge);
        List<Item> read = converter.readFromFile(file.getPath(), "data", Item.class);

        assertThat(read).extracting(Item::getCode).containsExactly("A-1", "B-2", "C-3");
        // The second item was written as LOW but reads HIGH, the top-left value of its merged
        // range.
        assertThat(read).extracting(Item::getLevel).containsExactly(Level.HIGH, Level.HIGH, Level.LOW);
        // A sheet name the workbook lacks yields an empty list rather than an exception.
        assertThat(converter.readFromFile(file, "other", Item.class)).isEmpty();
    }

    @Test
    void readsBooleanCellsAndFormulaResults(@TempDir File dir) throws Exception {
        File file = new File(dir, "typed.xlsx");
        // Built directly with POI to put a boolean under the code title and a formula under the
        // quantity title; row 0 holds the titles the annotations match.
        try (Workbook workbook = new XSSFWorkbook(); OutputStream os = new FileOutputStream(file)) {
            Sheet sheet = workbook.createSheet("data");
            Row titles = sheet.createRow(0);
            titles.createCell(0).setCellValue("编码");
            titles.createCell(1).setCellValue("数量");
            Row row = sheet.createRow(1);
            row.createCell(0).setCellValue(true);
            row.createCell(1).setCellFormula("2+3");
            // evaluateAll computes and caches the formula result, so the saved file carries 5 as
            // the formula's value.
            workbook.getCreationHelper().createFormulaEvaluator().evaluateAll();
            workbook.write(os);
        }

        List<Item> read = new ExcelTransferConverter().readFromFile(file, "data", Item.class);

        // The boolean becomes the text "TRUE" in the String field, and the formula 2+3 becomes its
        // result 5 in the Integer field.
        assertThat(read).extracting(Item::getCode, Item::getQuantity).containsExactly(tuple("TRUE", 5));
    }
}
