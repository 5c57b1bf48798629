/*
 * Holds one settings record per compId value: service end date, backup options, display and export
 * item lists, reminder flags and network addresses. MyBatis-Plus maps it to a table, and
 * BaseModel's record operations read its key through pkVal.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.yh.saas.common.support.entity.BaseModel;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.experimental.Accessors;

import java.io.Serializable;
import java.util.Date;

/**
 * Lombok generates accessors plus equals and hashCode that also compare BaseModel's fields;
 * chained setters return this, so setCompId(x).setFtpIp(y) works.
 */
@Data
@Accessors(chain = true)
@EqualsAndHashCode(callSuper = true)
public class GtSystemSetting extends BaseModel<GtSystemSetting> {

	private static final long serialVersionUID = 1L;

	/**
	 * INPUT means the key is never generated, so compId must be set before an insert.
	 */
	@TableId(type = IdType.INPUT)
	private String compId;
	
	/**
	 * 系统结束日期
	 */
	private Date serviceEndDate;
	
	/**
	 * 备份路径
	 */
	private String backupPath;
	
	/**
	 * 是否启用网络备份
	 */
	private String netBackupFlag;
	
	/**
	 * 是否启用自动定时网络备份
	 */
	private String netBackupPeriodFlag;
	
	/**
	 * 自动备份周期
	 */
	private String netBackupPeriod;
	
	/**
	 * 网络备份设置
	 */
	private String netBackupSet;
	
	/**
	 * These and the other flags are plain strings; nothing here restricts their values.
	 */
	private String crtNameUseFlag;
	
	private String dutyUseFlag;
	
	private String vesselTypeUseFlag;
	
	private String tradeAreaUseFlag;
	
	private String crtLevelUseFlag;
	
	private String vesselFlagUseFlag;
	
	private String nationalityUseFlag;
	
	/**
	 * 出生地
	 */
	private String birthPlaceUseFlag;
	
	/**
	 * 证书过期提醒
	 */
	private String crtWarnningFlag;
	
	/**
	 * 面试流程
	 */
	private String interviewProcessFlag;
	
	/**
	 * 本地简历显示项
	 */
	private String displayItem;
	
	/**
	 * 导出薪资项目
	 */
	private String salaryExportItem;
	
	/**
	 * 导出船员个人信息项目
	 */
	private String seafarerExportItem;
	
	/**
	 * 导出简历项目
	 */
	private String cwExportItem;
	
	/**
	 * 证书处理项目
	 */
	private String crtHandleItem;
	
	/**
	 * 船员合同发送条件
	 */
	private String sendContractItemType;
	
	/**
	 * 船员证书到期提醒
	 */
	private String crtWarnningSeafarerFlag;
	
	/**
	 * 报价网址地址
	 */
	private String quotesWebAddress;
	
	/**
	 * 数据同步地址
	 */
	private String syncAddress;
	
	/**
	 * FTP IP
	 */
	private String ftpIp;
	
	private String ftpPort;
	
	/**
	 * 域名
	 */
	private String domainName;
	
	/**
	 * 最终确认节点
	 */
	private String finalConfirFlag;
	
	/**
	 * 是否必须上传
	 */
	private String requiredUploadFlag;
	
	private String crewAccountRelFlag;
	
	/**
	 * Returns the same field that TableId marks, so BaseModel's by-key operations and the table
	 * mapping agree on the key.
	 */
	@Override
	protected Serializable pkVal() {
		return this.compId;
	}

}
