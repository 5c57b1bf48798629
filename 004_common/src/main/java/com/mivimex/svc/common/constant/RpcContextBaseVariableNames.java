/*
 * Names the keys under which user, company, tenant, signature and internal-call values travel in
 * the distributed call context.
 */
package com.mivimex.svc.common.constant;

/**
 * 分布式上下文基本变量
 */
public class RpcContextBaseVariableNames {

	/**
	 * Private, so this holder of constants is never instantiated.
	 */
	private RpcContextBaseVariableNames() {
		// hide constructor
	}

	/**
	 * 用户信息
	 */
	public static final String USER_INFO = "userInfo";

	/**
	 * 用户ID
	 */
	public static final String USER_ID = "userId";

	/**
	 * 用户登录所属公司Id
	 */
	public static final String COMPANY_ID = "compId";

	/**
	 * 签名
	 */
	public static final String SIGNATURE = "signature";

	/**
	 * 租户ID
	 */
	public static final String TENANT_ID = "tenantId";
	
	/**
	 * 租户名称
	 */
	public static final String TENANT_NAME = "tenantName";
	
	/**
	 * 内部传递
	 */
	public static final String INTERNAL = "internal";
}
