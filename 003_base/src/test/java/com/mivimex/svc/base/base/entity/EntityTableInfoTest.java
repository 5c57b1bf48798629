/*
 * Builds MyBatis-Plus table metadata with TableInfoHelper.initTableInfo for several entities and
 * checks it against their code. One helper reads the protected pkVal through reflection and
 * requires it to equal the value of the property the metadata names as key. The tests feed that
 * helper two populated entities, assert that one entity class gets no key column, and assert that
 * one entity's column for compTypeValue equals the constant declared for it.
 */
package com.mivimex.svc.base.base.entity;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.activerecord.Model;
import com.baomidou.mybatisplus.entity.TableFieldInfo;
import com.baomidou.mybatisplus.entity.TableInfo;
import com.baomidou.mybatisplus.toolkit.ReflectionKit;
import com.baomidou.mybatisplus.toolkit.TableInfoHelper;
import com.mivimex.svc.base.basic.entity.FwCompanyModule;
import com.mivimex.svc.base.plugin.entity.ParameterService;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

/**
 * Checks the entities against the table metadata MyBatis-Plus builds for them.
 */
class EntityTableInfoTest {

    /** ActiveRecord's by-id calls bind pkVal() to the key column of the table metadata. */
    private static void byIdValueIsTheMappedKey(Model<?> entity) throws Exception {
        TableInfo info = TableInfoHelper.initTableInfo(null, entity.getClass());
        // pkVal is protected on Model, so it is looked up there and opened with setAccessible;
        // invoke still dispatches to the entity's own override.
        Method pkVal = Model.class.getDeclaredMethod("pkVal");
        pkVal.setAccessible(true);
        // getMethodValue reads the key property through its getter, so pkVal must return exactly
        // the field the metadata treats as key.
        assertThat(pkVal.invoke(entity)).isEqualTo(ReflectionKit.getMethodValue(entity, info.getKeyProperty()));
    }

    @Test
    void byIdCallsUseTheValueOfTheMappedKey() throws Exception {
        // id and groupId get different values, so a pkVal that returned the other field could not
        // pass.
        byIdValueIsTheMappedKey(new ResourceGroup().setId("row-1").setGroupId("group-1"));
        ParameterService service = new ParameterService();
        service.setServiceId("service-1");
        service.setPluginId("plugin-1");
        byIdValueIsTheMappedKey(service);
    }

    @Test
    void companyModuleMapsNoSingleColumnAsItsKey() {
        // keyColumn stays null when the metadata picks no field as key, so this pins
        // FwCompanyModule to having none.
        assertThat(TableInfoHelper.initTableInfo(null, FwCompanyModule.class).getKeyColumn()).isNull();
    }

    @Test
    void companyTypeValueConstantNamesItsFieldsColumn() {
        // Keeps only the compTypeValue field and takes its column; containsExactly also requires
        // exactly one such field and its column to equal QueryFields.COMP_TYPE_VALUE.
        assertThat(TableInfoHelper.initTableInfo(null, CommonCompany.class).getFieldList())
            .filteredOn(field -> field.getProperty().equals("compTypeValue"))
            .extracting(TableFieldInfo::getColumn).containsExactly(CommonCompany.QueryFields.COMP_TYPE_VALUE);
    }
}
