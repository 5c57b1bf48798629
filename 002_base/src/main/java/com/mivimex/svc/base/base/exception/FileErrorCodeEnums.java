/*
 * Enumerates file-operation error codes from FILE-001 to FILE-011, covering upload, read,
 * download, delete, storage credentials, file type and mail sending; every constant leaves its
 * message null.
 */
package com.mivimex.svc.base.base.exception;

/** 错误类型枚举 */
public enum FileErrorCodeEnums {

    // *****文件操作错误
    /** 上传的文件为空 */
    FILE_BLANK("FILE-001", null),
    /** 无法识别上传文件的模块 */
    MODULE_BLANK("FILE-002", null),
    /** 文件名不能为空 */
    FILENAME_BLANK("FILE-003", null),
    /** 文件上传IO异常 */
    UPLOAD_EXCEPTION("FILE-004", null),
    /** 文件路径为空 */
    FILE_PATH_BLANK("FILE-005", null),
    /** 文件读取异常 */
    READ_EXCEPTION("FILE-006", null),
    /** 文件下载异常 */
    DOWNLOAD_EXCEPTION("FILE-007", null),
    /** 文件删除异常 */
    DELETE_EXCEPTION("FILE-008", null),
    /** oss临时凭证获取异常 */
    CREDENTIALS_GENERATE_EXCEPTION("FILE-009", null),
    /** 文件类型异常 */
    FILE_TYPE_EXCEPTION("FILE-010", null),
    /** 发送邮件异常 */
    SEND_MAIL_EXCEPTION("FILE-011", null);



    private String value;
    private String desc;

    FileErrorCodeEnums(String value, String desc) {
        this.value = value;
        this.desc = desc;
    }

    @Override
    public String toString() {
        // Every constant here has a null message, so this always yields the bracketed code
        // followed by "null", e.g. "[FILE-004]null".
        return "[" + value + "]" + desc;
    }

    public String getValue() {
        return value;
    }

    /**
     * @return the desc
     */
    public String getDesc() {
        // Always null for the constants declared here, so callers needing display text must supply
        // their own.
        return desc;
    }

}
