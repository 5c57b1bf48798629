/*
 * Exercises the reflection helpers of ParameterUtil on real entity classes: table-name lookup,
 * copying a map onto a bean, and reading a bean into a map. The map-to-bean test shows that keys
 * for inherited fields such as createDate and pageSize are set too, that integer text is parsed,
 * that unknown keys are skipped and absent keys leave fields alone, while a key present with null
 * clears its field. The last test chains transBeanToMap into transMapToBean and requires a
 * recursively equal copy, so both directions must agree on every field of NoticeTaskInfo.
 */
package com.mivimex.svc.base.base.util.parameter;

import static org.assertj.core.api.Assertions.assertThat;

import com.baomidou.mybatisplus.annotations.TableName;
import com.mivimex.svc.base.base.entity.CommonAppVersionInfo;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask;
import com.mivimex.svc.base.plugin.entity.ParameterPluginAttribute;
import com.mivimex.svc.base.plugin.entity.ServiceFeature;
import com.mivimex.svc.notice.entity.NoticeTaskInfo;
import com.mivimex.svc.notice.entity.NoticeTaskInfo.NoticeTaskStatus;
import com.mivimex.svc.notice.entity.base.BaseNotice.AcceptStatus;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.junit.jupiter.api.Test;

class ParameterUtilTest {

    @TableName("")
    static class ShipInfo {
    }

    @Test
    void tableNameComesFromAnnotationValueOrSnakeCaseClassName() {
        // The expected name carries a prefix the class name lacks, so it must come from the
        // entity's own @TableName value.
        assertThat(ParameterUtil.getTableName(ParameterPluginAttribute.class))
            .isEqualTo("common_parameter_plugin_attribute");
        assertThat(ParameterUtil.getTableName(NotificationStaffTodoTask.class))
            .isEqualTo("notification_staff_todo_task");
        assertThat(ParameterUtil.getTableName(ShipInfo.class)).isEqualTo("ship_info");
    }

    @Test
    void transMapToBeanSetsOwnAndBaseModelFieldsParsingIntegerText() {
        Date created = new Date(0L);
        Map<String, Object> map = new HashMap<>();
        map.put("attributeCode", "COLOR");
        map.put("pluginCode", "P1");
        map.put("isOpening", Boolean.TRUE);
        map.put("createDate", created);
        // The Integer field gets the text "20" and must end up holding the number 20.
        map.put("pageSize", "20");
        // A key with no matching field is skipped without error.
        map.put("unknown", "ignored");

        ParameterPluginAttribute bean = new ParameterPluginAttribute();
        bean.setAttributeName("unchanged");
        ParameterUtil.transMapToBean(map, bean);

        assertThat(bean.getAttributeCode()).isEqualTo("COLOR");
        assertThat(bean.getPluginCode()).isEqualTo("P1");
        assertThat(bean.getIsOpening()).isTrue();
        assertThat(bean.getCreateDate()).isSameAs(created);
        assertThat(bean.getPageSize()).isEqualTo(20);
        assertThat(bean.getAttributeName()).isEqualTo("unchanged");
        // currentPage was never in the map, so it keeps its null.
        assertThat(bean.getCurrentPage()).isNull();

        map.put("pageSize", 30);
        // Unlike an absent key, a key present with null overwrites the bean's 4 with null.
        map.put("currentPage", null);
        bean.setCurrentPage(4);
        ParameterUtil.transMapToBean(map, bean);
        assertThat(bean.getPageSize()).isEqualTo(30);
        assertThat(bean.getCurrentPage()).isNull();
    }

    @Test
    void transBeanToMapReadsOwnAndBaseModelFields() {
        ParameterPluginAttribute bean = new ParameterPluginAttribute();
        bean.setAttributeId("a1");
        bean.setDefaultFlag("Y");
        bean.setIsOpening(Boolean.FALSE);
        bean.setCurrentPage(2);

        Map<String, Object> map = ParameterUtil.transBeanToMap(bean);

        // Null-valued fields still appear as keys, and hasSize(12) pins the key set to exactly the
        // twelve names checked here.
        assertThat(map)
            .containsEntry("attributeId", "a1")
            .containsEntry("defaultFlag", "Y")
            .containsEntry("isOpening", Boolean.FALSE)
            .containsEntry("currentPage", 2)
            .containsEntry("pageSize", null)
            .containsEntry("createDate", null)
            .containsKeys("attributeCode", "attributeName", "pluginCode", "attributeType", "multipleChoiceFlag", "queryPage")
            .hasSize(12);
        // A null bean gives null, not an empty map.
        assertThat(ParameterUtil.transBeanToMap(null)).isNull();
    }

    @Test
    void transBeanToMapIgnoresStaticFieldsAndReadsBooleansByTheirIsGetter() {
        NotificationStaffTodoTask task = new NotificationStaffTodoTask().setStaffId("s1").setBusinessId("b1");

        assertThat(ParameterUtil.transBeanToMap(task))
            .containsEntry("staffId", "s1")
            .containsEntry("businessId", "b1")
            .doesNotContainKey("serialVersionUID");
        // needForceUpdate is a boolean read through its is-getter, and must still appear under its
        // field name.
        assertThat(ParameterUtil.transBeanToMap(new CommonAppVersionInfo().setNeedForceUpdate(true).setNewVersion("2.0")))
            .containsEntry("needForceUpdate", true)
            .containsEntry("newVersion", "2.0");
        ServiceFeature feature = new ServiceFeature();
        feature.setFeatureCode("F1");
        // hasSize(5) fixes the full key count for ServiceFeature, so adding an instance field
        // changes this assertion.
        assertThat(ParameterUtil.transBeanToMap(feature)).containsEntry("featureCode", "F1").hasSize(5);
    }

    @Test
    void entityMapTurnsBackIntoAnEqualEntity() {
        NoticeTaskInfo task = new NoticeTaskInfo();
        task.setId("t1");
        task.setMessageTitle("title");
        task.setCompId("c1");
        task.setBusinessType("MAINTAIN");
        task.setNoticeTaskStatus(NoticeTaskStatus.TO_BE_PROCESSED);
        task.setAcceptType(AcceptStatus.STAFF);
        task.setAcceptId("staff-1");
        task.setAmount(3);
        // Both Date fields must come through the map unchanged for the recursive comparison to
        // pass.
        task.setOverdueDate(new Date(System.currentTimeMillis() + 86_400_000L));
        task.setVesselId("v1");
        task.setCreateDate(new Date(1000L));

        NoticeTaskInfo copy = new NoticeTaskInfo();
        ParameterUtil.transMapToBean(ParameterUtil.transBeanToMap(task), copy);

        // The recursive comparison checks every field, so a field dropped by either direction
        // fails the test.
        assertThat(copy).usingRecursiveComparison().isEqualTo(task);
    }
}
