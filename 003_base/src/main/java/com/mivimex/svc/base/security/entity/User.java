/*
 * An Account subtype that adds no fields or behaviour, only its own serialVersionUID.
 */
package com.mivimex.svc.base.security.entity;

public class User extends Account {

    private static final long serialVersionUID = 1L;

}
