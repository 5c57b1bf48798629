/*
 * Empty serializable type with no fields beyond a fixed serialVersionUID.
 */
package com.mivimex.svc.base.base.entity;

import java.io.Serializable;

/**
 * 资源（本服务只引用其类型）
 */
public class CommonResource implements Serializable {

    private static final long serialVersionUID = 1L;
}
