/*
 * Maps one row of common_basic_crew_parameter, a parameter entry with a code, a key, a value and
 * an English value. It also holds a description, an ordering number, a display type and an enable
 * flag.
 */
package com.mivimex.svc.base.basic.entity;

import com.baomidou.mybatisplus.annotations.TableName;
import com.yh.saas.common.support.entity.BaseModel;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.Accessors;

@Getter
@Setter
@Accessors(chain = true)
@ToString
@EqualsAndHashCode(callSuper = true)
@TableName("common_basic_crew_parameter")
public class BasicCrewParameter extends BaseModel<BasicCrewParameter> {

    private static final long serialVersionUID = 1L;

    private String id;

    private String constCode;

    private String constKey;

    private String constValue;

    private String constValueEn;

    private String constDescription;

    private Integer serialNumber;

    private String dataShowType;

    private String enable;


    protected Serializable pkVal() {
        return this.id;
    }

}
