package com.mivimex.svc.notice.entity;

import com.baomidou.mybatisplus.annotations.TableField;
import com.baomidou.mybatisplus.annotations.TableId;
import com.baomidou.mybatisplus.enums.IdType;
import com.mivimex.svc.notice.entity.base.BaseNotice;
import com.yh.saas.common.support.util.query.SearchField;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@SuppressWarnings("serial")
@ToString
@EqualsAndHashCode(callSuper = true)
public class NoticeTaskInfo extends BaseNotice<NoticeTaskInfo> {

	@TableId(type = IdType.INPUT)
	@Getter @Setter
	private  String 	     id;      			// 主键

	@Getter @Setter
	@SearchField(mode = "eq")
	private NoticeTaskStatus noticeTaskStatus;				// 任务状态

	@Getter @Setter
	@SearchField(mode = "eq")
	private String businessType;				// 业务类型

	@Getter @Setter
	@SearchField(mode = "eq")
	private String compId;						// 公司id

	@Setter
	private Date overdueDate;					// 截止日期

	// 已过截止日期时标记逾期并写回数据库
	public Date getOverdueDate(){
        // Reading the date has a side effect: the first read after it has passed sets the flag to
        // "1" and, for a stored task, writes the row back once; the write's own read finds the flag set.
        if(this.overdueDate != null && this.overdueDate.getTime() < System.currentTimeMillis() && !"1".equals(this.overdueDateFlag)){
            setOverdueDateFlag("1");
            if(this.id != null) this.updateById();
        }
        return this.overdueDate;
    }

	@Setter @Getter
	private String overdueDateFlag;			// 是否逾期

	@Setter @Getter
	private NoticeTaskPushStatus noticeTaskPushStatus;			// 推送状态

	/**
	 * Not stored; carries the return reason alongside the task.
	 */
	@TableField(exist = false)
	@Setter @Getter
	private String returnAuditMind;

	@Override
	protected Serializable pkVal() {
		return id;
	}

	@TableField(exist = false)
	@SearchField(mode = "ge",value = "create_date")
	@Setter @Getter
	private String createDateStart;						// 最早任务开启时间

	@TableField(exist = false)
	@SearchField(mode = "le",value = "create_date")
	@Setter @Getter
	private  String createDateEnd;						// 最晚任务开启时间


	/**
	 * Raw column names for building query conditions; they must match the mapped columns if those
	 * are renamed.
	 */
	public static class QueryFields {
		public static final String OVERDUE_DATE = "overdue_date";
		public static final String OVERDUE_DATE_FLAG = "overdue_date_flag";
		public static final String NOTICE_TASK_STATUS = "notice_task_status";
	}

	public static enum NoticeTaskStatus {
		TO_BE_PROCESSED,// 待处理
		PROCESSED,// 已处理
		RETURN,// 已退回
		TO_BE_REPAIRED// 已待维修
	}

	public static enum NoticeTaskPushStatus {
		NONE,// 全部未推送
		WEB,// 已推送网页
		APP,// 已推送app
		ALL// 全部已推送
	}
}
