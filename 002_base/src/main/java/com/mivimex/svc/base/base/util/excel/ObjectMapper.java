/*
 * Maps the rows of a POI sheet to objects whose fields carry MapperCell, and writes such objects
 * back out. Reading takes the title row at startRow and links each column letter to its header
 * text. It then turns every later row into a new instance, filling fields through their setters
 * and applying any CellValueConverter first. A cell inside a merged region takes the value of the
 * region's top-left cell. Writing always puts the titles in row 0 and the data from row 1,
 * whatever startRow is, and reads values through getters. The shared format converts dates to and
 * from text in both directions.
 */
package com.mivimex.svc.base.base.util.excel;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.ss.util.CellReference;

/**
 * Excel行与对象之间的映射
 *
 */
public class ObjectMapper {

    /**
     * Used to turn date-formatted cells into text for non-Date fields, to parse text cells into
     * Date fields, and to write Date values as text cells.
     */
    private DateFormat format;

    /**
     * Zero-based index of the title row when reading; data is read from the next row on. Writing
     * ignores it.
     */
    private int startRow;

    /**
     * 读取对象
     * @param sheet sheet
     * @param clazz 对象类型
     * @param <T> t
     * @return list
     * @throws InstantiationException ie
     * @throws IllegalAccessException iae
     * @throws ParseException pe
     * @throws NoSuchMethodException nsme
     * @throws InvocationTargetException ite
     */
    public <T> List<T> readValue(Sheet sheet, Class<T> clazz) throws InstantiationException,
            IllegalAccessException, ParseException, NoSuchMethodException, InvocationTargetException {
        // Workbook.getSheet gives null for an unknown sheet name, so an absent sheet reads as an
        // empty list rather than failing.
        if (null == sheet) {
            return new ArrayList<>();
        }

        // fieldMap is keyed by title text; if two fields share a title, the one met later in
        // getDeclaredFields replaces the earlier.
        Map<String, Field> fieldMap = new HashMap<>();
        Map<String, String> titleMap = new HashMap<>();

        // getDeclaredFields sees only fields declared on clazz itself, so annotated fields of a
        // superclass are never mapped.
        Field[] fields = clazz.getDeclaredFields();
        for (Field field : fields) {
            if (field.isAnnotationPresent(MapperCell.class)) {
                MapperCell mapperCell = field.getAnnotation(MapperCell.class);
                fieldMap.put(mapperCell.value(), field);
            }
        }
        // A missing title row gives null here, and the sheet then reads as empty.
        Row row = sheet.getRow(this.startRow);
        if (null == row) {
            return new ArrayList<>();
        }

        // getCellRefParts()[2] is the column letters, so a header "编码" in B1 gives the entry "B"
        // to "编码". Header cells must hold text, since getRichStringCellValue throws on a numeric
        // cell.
        for (Cell title : row) {
            CellReference cellRef = new CellReference(title);
            titleMap.put(cellRef.getCellRefParts()[2], title.getRichStringCellValue().getString());
        }
        return this.readValue(sheet, clazz, titleMap, fieldMap);
    }

    /**
     * 读取对象
     * @param sheet sheet
     * @param clazz 对象类型
     * @param titleMap 标题map
     * @param fieldMap 属性map
     * @param <T> t
     * @return 对象列表
     * @throws ParseException pe
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     * @throws InstantiationException ie
     */
    private <T> List<T> readValue(Sheet sheet, Class<T> clazz, Map<String, String> titleMap,
                                  Map<String,Field> fieldMap) throws ParseException, NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // Only a capacity hint: a last row index of 10 gives 9. It is clamped at 0 so that an
        // empty sheet cannot produce a negative capacity.
        List<T> resultList = new ArrayList<>(Math.max(sheet.getLastRowNum() - 1, 0));

        // getLastRowNum is an inclusive zero-based index, so with startRow 0 and last row 3 the
        // rows read are 1, 2 and 3.
        for (int index = this.startRow + 1; index <= sheet.getLastRowNum(); index++) {
            Row dataRow = sheet.getRow(index);

            // Rows that do not exist are skipped, so the list can be shorter than the row span. A
            // present row with no matching cells still adds an instance with default field values.
            if (dataRow != null) {
                // Needs an accessible no-argument constructor on clazz.
                T instance = clazz.newInstance();

                // Only cells that exist are visited, so a missing cell leaves its field at the
                // default value.
                for (Cell data : dataRow) {
                    String title = titleMap.get(new CellReference(data).getCellRefParts()[2]);
                    // Columns without a title, or whose title matches no annotated field, are
                    // skipped; a null title is simply absent from the HashMap.
                    if (fieldMap.containsKey(title)) {
                        Field field = fieldMap.get(title);
                        boolean isMerge = isMergedRegion(sheet, index, data.getColumnIndex());
                        // For a region A2:A4 holding "X" in A2, the rows at indexes 1, 2 and 3 all
                        // get "X" in that field. Both lookups scan every merged region for each
                        // cell.
                        Object value = isMerge ? getMergedRegionValue(sheet, dataRow.getRowNum(), data.getColumnIndex(), field.getType())
                                : getCellValue(data, field.getType());

                        setFieldValue(instance, field, value);
                    }
                }
                resultList.add(instance);
            }
        }
        return resultList;

    }

    /**
     * 写对象
     * @param sheet sheet
     * @param list 对象列表
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     */
    public void writeValue(Sheet sheet, List<?> list) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // A null or empty list writes nothing, not even the title row.
        if (null != list && !list.isEmpty()) {
            Map<String, Field> fieldMap = new HashMap<>();
            List<String> titles = new ArrayList<>();
            
            // Columns come from the first element's class only; every later element is still read
            // through getMethod on its own class and must have the same getters.
            Field[] fields = list.get(0).getClass().getDeclaredFields();
            for (Field field : fields) {
                if (field.isAnnotationPresent(MapperCell.class)) {
                    MapperCell mapperCell = field.getAnnotation(MapperCell.class);
                    fieldMap.put(mapperCell.value(), field);
                    titles.add(mapperCell.value());
                }
            }

            // The title row is row 0 whatever startRow is, so a sheet written here reads back
            // correctly only with startRow 0.
            Row titleRow = sheet.createRow(0);
            for (int index = 0; index < titles.size(); index++) {
                Cell cell = titleRow.createCell(index);
                cell.setCellValue(titles.get(index));
            }

            this.writeValue(sheet, list, titles, fieldMap);
        }
    }

    /**
     * 写对象
     * @param sheet sheet
     * @param list 对象列表
     * @param titles 标题列表
     * @param fieldMap 属性map
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     */
    private void writeValue(Sheet sheet, List<?> list, List<String> titles, Map<String, Field> fieldMap) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // Sheet row rowNum holds list element rowNum - 1, so 3 elements fill rows 1 to 3 under the
        // titles.
        for (int rowNum = 1; rowNum < list.size() + 1; rowNum++) {

            Row row = sheet.createRow(rowNum);
            for (int colNum = 0; colNum < titles.size(); colNum++) {

                Cell cell = row.createCell(colNum);
                // Finds the field for this column by scanning fieldMap. Duplicate titles each get
                // a column, but both columns show the one field kept in fieldMap.
                for (Map.Entry<String,Field> data : fieldMap.entrySet()) {
                    if (data.getKey().equals(titles.get(colNum))) {
                        Field field = data.getValue();
                        // The value is read through a public getX method; a field without one
                        // makes getMethod throw NoSuchMethodException.
                        Object fieldValue = getFieldValue(list.get(rowNum - 1), field.getName());
                        setCellValue(cell, fieldValue);
                        break;
                    }
                }
            }
        }
    }

    /**
     * 获取单元格的值
     * @param cell 单元格
     * @param type 属性类型
     * @return 值
     * @throws ParseException pe
     */
    private Object getCellValue(Cell cell, Class<?> type) throws ParseException {
        Object value = null;
        // A formula cell is read by the type of its last computed result.
        switch (cell.getCellType() == Cell.CELL_TYPE_FORMULA ? cell.getCachedFormulaResultType() : cell.getCellType()) {
            // A date-formatted number gives a Date to a Date field and text formatted with format
            // to any other field.
            case Cell.CELL_TYPE_NUMERIC:
                if (DateUtil.isCellDateFormatted(cell)) {
                    if (type.equals(Date.class)) {
                        value = cell.getDateCellValue();
                    } else {
                        value = format.format(cell.getDateCellValue());
                    }
                } else {
                    // Any other number goes through convertNumericCellValueToBaseType, which
                    // returns null for unlisted types, and setFieldValue then leaves the field
                    // untouched.
                    value = convertNumericCellValueToBaseType(cell, type);
                }
                break;
            case Cell.CELL_TYPE_STRING:
                // Text is trimmed before parsing, and text that format cannot parse throws
                // ParseException, which ends the whole read.
                if (type.equals(Date.class))
                    value = format.parse(cell.getRichStringCellValue().getString().trim());
                else
                    value = cell.getRichStringCellValue().getString().trim();
                break;
            case Cell.CELL_TYPE_BOOLEAN:
                // A Boolean field takes the value, any other the text Excel shows, TRUE or FALSE.
                value = type.equals(Boolean.class) ? cell.getBooleanCellValue()
                        : String.valueOf(cell.getBooleanCellValue()).toUpperCase();
                break;
            default:
                // Blank cells return the empty string here; error cells throw on getStringCellValue.
                value = cell.getStringCellValue().trim();
                break;
        }
        return value;
    }

    /**
     * Matches wrapper classes only, so primitive field types such as int get null. Casts truncate
     * toward zero (3.9 becomes 3) and narrow by Java rules outside the range.
     */
    private Object convertNumericCellValueToBaseType(Cell cell, Class<?> type) {
        Object value = null;
        if (type.equals(Integer.class)) {
            value = (int) cell.getNumericCellValue();
        } else if (type.equals(Short.class)) {
            value = (short) cell.getNumericCellValue();
        } else if (type.equals(Long.class)) {
            value = (long) cell.getNumericCellValue();
        } else if (type.equals(Float.class)) {
            value = (float) cell.getNumericCellValue();
        } else if (type.equals(Byte.class)) {
            value = (byte) cell.getNumericCellValue();
        } else if (type.equals(Double.class)) {
            value = cell.getNumericCellValue();
        } else if (type.equals(String.class)) {
            // Changes the cell in the sheet itself to a text cell, then drops a trailing ".0", so
            // "12.0" becomes "12" (indexOf finds the ".0" at position 2).
            cell.setCellType(Cell.CELL_TYPE_STRING);
            String valueStr = String.valueOf(cell.getRichStringCellValue().getString());
            if (valueStr.endsWith(".0")) {
                value = valueStr.substring(0, valueStr.indexOf(".0"));
            } else {
                value = valueStr.trim();
            }
        }

        return value;
    }

    /**
     * 设置单元格值
     * @param cell 单元格
     * @param value 值
     */
    private void setCellValue(Cell cell, Object value) {
        // A null value writes an empty-string cell rather than leaving the cell blank.
        if (value == null) {
            cell.setCellValue("");
        } else {
            Class<?> clazz = value.getClass();
            // Number wrappers become numeric cells, while a Date becomes a text cell formatted
            // with format, not an Excel date. Any other type is written as its toString text, for
            // example "true" for a Boolean.
            if (clazz.equals(Integer.class)) {
                cell.setCellValue((Integer) value);
            } else if (clazz.equals(Short.class)) {
                cell.setCellValue((Short) value);
            } else if (clazz.equals(Long.class)) {
                cell.setCellValue((Long) value);
            } else if (clazz.equals(Float.class)) {
                cell.setCellValue((Float) value);
            } else if (clazz.equals(Byte.class)) {
                cell.setCellValue((Byte) value);
            } else if (clazz.equals(Double.class)) {
                cell.setCellValue((Double) value);
            } else if (clazz.equals(String.class)) {
                cell.setCellValue(value.toString());
            } else if (clazz.equals(Date.class)) {
                cell.setCellValue(format.format((Date) value));
            } else {
                cell.setCellValue(value.toString());
            }
        }
    }

    /**
     * 获取合并单元格的值
     * @param sheet sheet
     * @param row 行
     * @param column 列
     * @param type 值类型
     * @return 值
     * @throws ParseException pe
     */
    public Object getMergedRegionValue(Sheet sheet, int row, int column, Class<?> type) throws ParseException {
        // Returns the value of the top-left cell of the first region that contains (row, column),
        // read with the same type rules as getCellValue, or null when no region contains it.
        int sheetMergeCount = sheet.getNumMergedRegions();

        for (int i = 0; i < sheetMergeCount; i++) {
            CellRangeAddress ca = sheet.getMergedRegion(i);
            int firstColumn = ca.getFirstColumn();
            int lastColumn = ca.getLastColumn();
            int firstRow = ca.getFirstRow();
            int lastRow = ca.getLastRow();

            if (row >= firstRow && row <= lastRow) {
                if (column >= firstColumn && column <= lastColumn) {
                    Row fRow = sheet.getRow(firstRow);
                    Cell fCell = fRow.getCell(firstColumn);
                    return getCellValue(fCell, type);
                }
            }

        }
        return null;
    }

    /**
     * 判断是否是合并单元格
     * @param sheet sheet
     * @param row 行
     * @param column 列
     * @return 是否是合并单元格
     */
    public boolean isMergedRegion(Sheet sheet, int row, int column) {
        // Region bounds are inclusive on both ends: a region B2:C3 covers zero-based rows 1 to 2
        // and columns 1 to 2, so (2, 2) is inside it.
        int sheetMergeCount = sheet.getNumMergedRegions();
        for (int i = 0; i < sheetMergeCount; i++) {
            CellRangeAddress range = sheet.getMergedRegion(i);
            int firstColumn = range.getFirstColumn();
            int lastColumn = range.getLastColumn();
            int firstRow = range.getFirstRow();
            int lastRow = range.getLastRow();
            if (row >= firstRow && row <= lastRow) {
                if (column >= firstColumn && column <= lastColumn) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 设置字段值
     * @param obj 对象
     * @param field 字段
     * @param value 值
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     * @throws InstantiationException ie
     */
    private void setFieldValue(Object obj, Field field, Object value) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, InstantiationException {
        // A null value skips both conversion and assignment, so the field keeps whatever value the
        // constructor gave it.
        if (null != value) {
            // 值转换注解
            Object convertedValue = value;
            CellValueConverter converter = field.getAnnotation(CellValueConverter.class);
            if (null != converter) {
                // A new converter is built for each value through its no-argument constructor.
                // getMethod matches parameter types exactly, so convert must take the value's
                // runtime class, such as String for a text cell, and its result must fit the
                // setter.
                convertedValue = callMethodByName(converter.value().newInstance(), "convert",
                        new Class[]{value.getClass()}, new Object[]{value});
            }

            // 赋值
            String fieldName = field.getName();
            // The setter is found by the field's declared type, so a field code of type String
            // needs a public setCode(String).
            String setterName = "set" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            Class<?> classType = obj.getClass();
            Method setter = classType.getMethod(setterName, new Class[]{field.getType()});
            setter.invoke(obj, new Object[]{convertedValue});
        }
    }

    /**
     * 获取字段值
     * @param obj 对象
     * @param fieldName 字段名
     * @return 字段值
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     */
    private Object getFieldValue(Object obj, String fieldName) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // An empty field name yields null, which setCellValue writes as an empty cell.
        if (StringUtils.isEmpty(fieldName)) {
            return null;
        }
        String getterName = "get" + fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
        Class<?> classType = obj.getClass();
        Method getter = classType.getMethod(getterName);

        return getter.invoke(obj);
    }

    /**
     * 调用方法
     * @param obj 对象
     * @param methodName 方法名
     * @param paramTypes 参数类型
     * @param params 参数
     * @return 返回值
     * @throws NoSuchMethodException nsme
     * @throws IllegalAccessException iae
     * @throws InvocationTargetException ite
     */
    private Object callMethodByName(Object obj, String methodName, Class<?>[] paramTypes, Object[] params) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException {
        // getMethod finds only public methods, including inherited ones.
        Class<?> classType = obj.getClass();
        Method method = classType.getMethod(methodName, paramTypes);
        return method.invoke(obj, params);
    }

    public DateFormat getFormat() {
        return format;
    }

    public int getStartRow() {
        return startRow;
    }

    public void setFormat(final DateFormat format) {
        this.format = format;
    }

    public void setStartRow(final int startRow) {
        this.startRow = startRow;
    }

    /**
     * No no-argument constructor is declared, so a format and a start row must always be supplied.
     */
    public ObjectMapper(final DateFormat format, final int startRow) {
        this.format = format;
        this.startRow = startRow;
    }
}
