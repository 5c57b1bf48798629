/*
 * Holds one upgrade record row for MyBatis-Plus. Lombok generates getters, setters that return
 * this for chaining, toString, and equals/hashCode that also compare the BaseModel part. Because
 * the key uses IdType.INPUT, the caller must set resumeId before inserting, as the framework will
 * not generate it.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * <p>
 * 系统升级简历信息
 * </p>
 *
 */
@Data
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
public class XtUpgradeResumeInfo extends BaseModel<XtUpgradeResumeInfo> {

    private static final long serialVersionUID = 1L;

    /**
     * 升级说明ID
     */
    @TableId(type = IdType.INPUT)
	private String resumeId;
    /**
     * 升级后的版本号
     */
	private String versionNumber;
    /**
     * 本次需要升级的版本号
     */
	private String releaseVersionNumber;
    /**
     * 升级日期
     */
	private Date upgradeDate;
    /**
     * 升级内容
     */
	private String upgradeContent;
    /**
     * 升级类型
     */
	private String upgradeFlag;
    /**
     * 升级影响内容
     */
	private String affectContentId;
    /**
     * 升级影响模块
     */
	private String upgradeModule;
    /**
     * 备注
     */
	private String remark;
    /**
     * 备用字段01
     */
	private String reserve01;
    /**
     * 备用字段02
     */
	private String reserve02;
    /**
     * 备用字段03
     */
	private String reserve03;
    /**
     * 备用字段04
     */
	private String reserve04;
    /**
     * 备用字段05
     */
	private String reserve05;
    /**
     * 备用字段06
     */
	private String reserve06;
    /**
     * 备用字段07
     */
	private String reserve07;
    /**
     * 备用字段08
     */
	private String reserve08;
    /**
     * 备用字段09
     */
	private String reserve09;
    /**
     * 备用字段10
     */
	private String reserve10;


    /**
     * BaseModel takes this value as the row's primary key for its id-based operations, so it must
     * return the same field that carries TableId; returning another field would make updates or
     * deletes by id target the wrong row.
     */
    @Override
    protected Serializable pkVal() {
        return this.resumeId;
    }

}
