/*
 * Defines a stored attachment record that links a file to a business entry, bill header, detail
 * row and form model. It records the file's relative path, size, extension and MD5. The Base64
 * content is held in memory only and is not a table column. QueryFields supplies the column names
 * for building conditions on the key and the hash.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;

@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
public class CommonAppendix extends BaseModel<CommonAppendix> {

    private static final long serialVersionUID=1L;

    /**
     * 附件ID
     */
    @TableId(type = IdType.INPUT)
    private String appendixId;

    /**
     * 业务分录ID
     */
    private String compId;

    /**
     * 业务表头ID（BillId、InstId、SwiftId等）
     */
    private String billId;

    /**
     * 业务表体ID（明细ID）
     */
    private String detailId;

    /**
     * 模型ID(即表单ID/meta id)
     */
    private String modelId;

    /**
     * 用户定义的附件名
     */
    private String appendixName;

    /**
     * 存储路径（相对路径）
     */
    private String appendixPath;

    /**
     * 文件体积大小（KB）
     */
    private String appendixSize;

    /**
     * 文件类型扩展名
     */
    private String appendixType;

    /**
     * 小船ID
     */
    private String vesselId;

    /**
     * 附件来源表（废弃字段，不需要插入值）
     */
    private String fromTableName;

    /**
     * 文件MD5
     */
    private String md5;

    /**
     * Returns appendixId as the key the base model works with.
     */
    @Override
    protected Serializable pkVal() {
        return this.appendixId;
    }

    /**
     * 解析base64文件
     */
    @TableField(exist = false)
    private String appendixFileBase64;

    /**
     * Holds database column names in snake case for appendixId and md5, as string constants for
     * query conditions.
     */
    public static class QueryFields {

        public static final String APPENDIX_ID = "appendix_id";

        public static final String MD5 = "md5";

    }
}
