/*
 * Empty serializable type with no fields beyond a fixed serialVersionUID.
 */
package com.mivimex.svc.base.plugin.entity;

import java.io.Serializable;

/**
 * 租户资源（本服务只引用其类型）
 */
public class TenantResource implements Serializable {

    private static final long serialVersionUID = 1L;
}
