package com.mivimex.svc.base.base.util.excel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.InvocationTargetException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.apache.poi.openxml4j.exceptions.InvalidFormatException;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.streaming.SXSSFWorkbook;

/**
 * 使用方法
 *           <br/>在需要导入导出的属性上面加上@MapperCell注解，如果需要，再加上@CellValueConverter注解，如下：
 *           <br/>   {@literal @}MapperCell("编码")
 *           <br/>    private String code;
 *           <br/>
 *           <br/>    {@literal @}MapperCell("名称")
 *           <br/>    {@literal @}CellValueConverter(ServiceTypeConverter.class)
 *           <br/>    private ServiceType type;
 */
public class ExcelTransferConverter {

    private static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd";

    private ObjectMapper objectMapper;

    public ExcelTransferConverter() {
        // Defaults to ISO-style dates and treats row 0 as the title row, with data read from row 1
        // onward.
        this(new SimpleDateFormat(DEFAULT_DATE_FORMAT), 0);
    }

    public ExcelTransferConverter(DateFormat dateFormat, int startRow) {
        objectMapper = new ObjectMapper(dateFormat, startRow);
    }

    /**
     * The mapper is kept as given, so its date format and start row are shared with any other
     * holder of the same instance.
     */
    public ExcelTransferConverter(ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }

    /**
     * 根据文件路径和sheet名获取数据
     *
     * @param fileFullName 文件全路径
     * @param sheetName    sheet名
     * @param clazz        对象class信息
     * @param <T>          对象泛型
     * @return 对象列表
     * @throws IOException  ioe
     */
    public <T> List<T> readFromFile(String fileFullName, String sheetName, Class<T> clazz) throws IOException {
        File file = new File(fileFullName);

        return this.readFromFile(file, sheetName, clazz);
    }

    /**
     * 根据文件和sheet名获取数据
     *
     * @param file      文件全路径
     * @param sheetName sheet名
     * @param clazz     对象class信息
     * @param <T>       对象泛型
     * @return 对象列表
     * @throws IOException ioe
     */
    public <T> List<T> readFromFile(File file, String sheetName, Class<T> clazz) throws IOException {
        List<T> data = new ArrayList<>();
        // The stream is opened outside the try block, so a missing file throws an IOException to
        // the caller instead of being swallowed.
        InputStream is = new FileInputStream(file);
        try {
            // Any failure while parsing, converting or invoking setters is caught below, so a bad
            // workbook yields an empty list rather than an exception.
            data = this.readFromStream(is, sheetName, clazz);

        } catch (Exception ex) {
            // ignore
        } finally {
            is.close();
        }
        // Returns an empty list both when the read failed and when the sheet had no data rows;
        // callers cannot tell the two apart.
        return data;
    }

    /**
     * 根据文件输入流和sheet名获取数据
     *
     * @param is        文件输入流
     * @param sheetName sheet名
     * @param clazz     对象class信息
     * @param <T>       对象泛型
     * @return 对象列表
     * @throws IOException            ioe
     * @throws InvalidFormatException ife
     * @throws InstantiationException ie
     * @throws IllegalAccessException iae
     * @throws ParseException         pe
     */
    public <T> List<T> readFromStream(InputStream is, String sheetName, Class<T> clazz) throws InvalidFormatException,
            IOException, InstantiationException, IllegalAccessException, NoSuchMethodException, InvocationTargetException, ParseException {

        // The workbook is closed when the block exits, but the caller still owns the input stream
        // and must close it.
        try (Workbook workbook = WorkbookFactory.create(is)) {
            // A missing sheet name gives null here, and readValue turns a null sheet into an empty
            // list.
            Sheet sheet = workbook.getSheet(sheetName);
            return this.objectMapper.readValue(sheet, clazz);
        }
    }

    /**
     * 输出对象列表到文件
     *
     * @param fileFullName 输出文件全路径
     * @param sheetName    sheet名
     * @param list         对象列表
     * @param writeOperation 单元格操作事件
     * @throws NoSuchMethodException    nsme
     * @throws IllegalAccessException   iae
     * @throws InvocationTargetException ite
     * @throws IOException              ioe
     */
    public void writeToFile(String fileFullName, String sheetName, List<?> list, WriteOperation writeOperation) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException {
        File file = new File(fileFullName);
        this.writeToFile(file, sheetName, list, writeOperation);
    }

    /**
     * 输出对象列表到文件
     *
     * @param file      输出文件
     * @param sheetName sheet名
     * @param list      对象列表
     * @param writeOperation 单元格操作事件
     * @throws NoSuchMethodException    nsme
     * @throws IllegalAccessException   iae
     * @throws InvocationTargetException ite
     * @throws IOException              ioe
     */
    public void writeToFile(File file, String sheetName, List<?> list, WriteOperation writeOperation) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException {
        // Opening the stream creates or truncates the file before any row is written, so a failure
        // part-way leaves a partial or empty file.
        OutputStream os = new FileOutputStream(file);
        try {
            this.writeToStream(os, sheetName, list, writeOperation);
        } finally {
            os.close();
        }
    }

    /**
     * 输出对象列表到输出流
     *
     * @param os          输出流
     * @param sheetName   sheet名
     * @param list        对象列表
     * @param writeOperation 单元格操作事件
     * @throws NoSuchMethodException    nsme
     * @throws IllegalAccessException   iae
     * @throws InvocationTargetException ite
     * @throws IOException              ioe
     */
    public void writeToStream(OutputStream os, String sheetName, List<?> list, WriteOperation writeOperation) throws NoSuchMethodException, IllegalAccessException, InvocationTargetException, IOException {
        // A streaming workbook keeps only a window of rows in memory, so rows already flushed
        // cannot be revisited after writeValue. Those rows wait in temporary files until dispose.
        SXSSFWorkbook streaming = new SXSSFWorkbook();
        try (Workbook workbook = streaming) {
            Sheet sheet = workbook.createSheet(sheetName);
            this.objectMapper.writeValue(sheet, list);

            // Merged regions are added only after all cells are written; a null operation or null
            // list of ranges means nothing is merged.
            if (null != writeOperation && null != writeOperation.getMergeCells()) {
                for (CellRangeAddress range : writeOperation.getMergeCells()) {
                    sheet.addMergedRegion(range);
                }
            }

            // The workbook is closed when the block exits; the output stream is left open for the
            // caller.
            workbook.write(os);
        } finally {
            streaming.dispose();
        }

    }

    public ObjectMapper getObjectMapper() {
        return objectMapper;
    }

    public void setObjectMapper(final ObjectMapper objectMapper) {
        this.objectMapper = objectMapper;
    }
}
