/*
 * Holds one translation of an internationalization master record: the translated text for one
 * language type, plus an update count and the current and previous version numbers, all kept as
 * strings. It is persisted through MyBatis-Plus with id as the primary key. Bean Validation
 * annotations check the input, and the id check applies only under the Update group.
 */
package com.mivimex.svc.base.base.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import org.apache.ibatis.annotations.Update;

/**
 * GtInternationalDetail对象
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Accessors(chain = true)
@ApiModel(value="GtInternationalDetail对象")
public class GtInternationalDetail extends BaseModel<GtInternationalDetail> {

private static final long serialVersionUID = 1L;

	/**
	 * Checked only when validation runs with the Update group, so default-group validation skips
	 * it; on insert, IdType.UUID has MyBatis-Plus generate the id.
	 */
	@ApiModelProperty(value = "国际化明细ID")
	@NotNull(message = "id不能为空", groups = {Update.class})
	@TableId(value = "id", type = IdType.UUID)
	private String id;

	@ApiModelProperty(value = "国际化主表ID")
	@NotBlank(message = "国际化主表ID不能为空")
	private String internationalInfoId;

	@ApiModelProperty(value = "国际化语言类型")
	@NotBlank(message = "国际化语言类型不能为空")
	private String languageType;

	@ApiModelProperty(value = "国际化翻译值")
	@NotBlank(message = "国际化翻译值不能为空")
	private String languageValue;

	@ApiModelProperty(value = "更新次数")
	private String updateCount;

	@ApiModelProperty(value = "当前版本号")
	private String nowVersionNo;

	@ApiModelProperty(value = "更新前版本号")
	private String prevVersionNo;

	@Override
	protected Serializable pkVal() {
		return this.id;
	}

	/**
	 * Snake-case column names for building query conditions on this entity.
	 */
	public static class QueryFields {
		public static final String ID = "id";
		public static final String INTERNATIONAL_INFO_ID = "international_info_id";
		public static final String LANGUAGE_TYPE = "language_type";

		private QueryFields() {
		}
	}
}
