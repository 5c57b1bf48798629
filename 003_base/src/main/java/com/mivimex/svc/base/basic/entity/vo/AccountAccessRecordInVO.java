/*
 * Carries one account access record in: the user id, service code, source and menu route, with
 * accessors generated by Lombok.
 */
package com.mivimex.svc.base.basic.entity.vo;

import lombok.Data;

@Data
public class AccountAccessRecordInVO {
    /**
     * 用户ID
     */
	private String userId;

    /**
     * 模块ID
     */
	private String ServiceCode;

    /**
     * 来源
     */
	private String comefrom;

    /**
     * 链接
     */
	private String menuRoute;
}
