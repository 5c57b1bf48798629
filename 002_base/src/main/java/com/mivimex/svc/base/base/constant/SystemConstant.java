/*
 * Holds string constants shared across the service: a context key for the company identifier and
 * two vessel department keys.
 */
package com.mivimex.svc.base.base.constant;

/** 系统上下文特征使用常量 */
public class SystemConstant {

    private SystemConstant() {}

    /** 系统当前解析的公司标识 */
    public static final String SYSTEM_COMP_ID = "YHCompId";
    /** 船舶的机务部门key */
    public static final String KEY_VESSEL_DEPT_DEPT0002 = "DEPT0002";
    /** 船舶的船员部门key */
    public static final String KEY_VESSEL_DEPT_DEPT0003 = "DEPT0003";
}
