/*
 * Tests the static checkType lookups on the nested enums of NotificationStaffTodoTask, each of
 * which maps a key string to a label. A generic helper walks every constant of one enum and
 * asserts that checkType applied to the constant's key returns that constant's label. The test
 * runs the helper for thirteen enums, then pins a few keys by literal, and finally feeds an
 * unknown key to show which enums answer with an empty string and which with a fixed default
 * label.
 */
package com.mivimex.svc.base.base.entity;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.CERTIFICATE_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.CREW_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.FINANC_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.FINANC_ENUM_ZJ;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.ISM_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.MAINTAIN_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.MATERIEL_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.MONITOR_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.NAVIGATION_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.OIL_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.PURCHASE_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.REPAIR_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.SERVICER_ENUM;
import com.mivimex.svc.base.base.entity.NotificationStaffTodoTask.SPAREPART_ENUM;

import java.util.function.Function;

import org.junit.jupiter.api.Test;

class NotificationStaffTodoTaskTest {

    /**
     * key and name are accessors chosen per enum, because some enums expose the key as getType and
     * the label as getMessage instead of getKey and getValue.
     */
    private static <E extends Enum<E>> void eachKeyNamesItsOwnConstant(E[] constants, Function<E, String> key,
        Function<E, String> name, Function<String, String> checkType) {
        for (E constant : constants) {
            // as(constant.name()) names the failing constant. Because checkType gives one label
            // per key, two constants sharing a key with different labels would make one of them
            // fail here.
            assertThat(checkType.apply(key.apply(constant))).as(constant.name()).isEqualTo(name.apply(constant));
        }
    }

    @Test
    void checkTypeNamesKnownWorkflowKeysAndFallsBackForOthers() {
        eachKeyNamesItsOwnConstant(SERVICER_ENUM.values(), SERVICER_ENUM::getKey, SERVICER_ENUM::getValue, SERVICER_ENUM::checkType);
        eachKeyNamesItsOwnConstant(SPAREPART_ENUM.values(), SPAREPART_ENUM::getKey, SPAREPART_ENUM::getValue, SPAREPART_ENUM::checkType);
        eachKeyNamesItsOwnConstant(MATERIEL_ENUM.values(), MATERIEL_ENUM::getKey, MATERIEL_ENUM::getValue, MATERIEL_ENUM::checkType);
        eachKeyNamesItsOwnConstant(REPAIR_ENUM.values(), REPAIR_ENUM::getKey, REPAIR_ENUM::getValue, REPAIR_ENUM::checkType);
        eachKeyNamesItsOwnConstant(NAVIGATION_ENUM.values(), NAVIGATION_ENUM::getKey, NAVIGATION_ENUM::getValue, NAVIGATION_ENUM::checkType);
        eachKeyNamesItsOwnConstant(MAINTAIN_ENUM.values(), MAINTAIN_ENUM::getKey, MAINTAIN_ENUM::getValue, MAINTAIN_ENUM::checkType);
        eachKeyNamesItsOwnConstant(CERTIFICATE_ENUM.values(), CERTIFICATE_ENUM::getKey, CERTIFICATE_ENUM::getValue, CERTIFICATE_ENUM::checkType);
        // Both finance enums are keyed by getType rather than getKey.
        eachKeyNamesItsOwnConstant(FINANC_ENUM.values(), FINANC_ENUM::getType, FINANC_ENUM::getValue, FINANC_ENUM::checkType);
        eachKeyNamesItsOwnConstant(FINANC_ENUM_ZJ.values(), FINANC_ENUM_ZJ::getType, FINANC_ENUM_ZJ::getValue, FINANC_ENUM_ZJ::checkType);
        eachKeyNamesItsOwnConstant(OIL_ENUM.values(), OIL_ENUM::getKey, OIL_ENUM::getValue, OIL_ENUM::checkType);
        eachKeyNamesItsOwnConstant(MONITOR_ENUM.values(), MONITOR_ENUM::getKey, MONITOR_ENUM::getValue, MONITOR_ENUM::checkType);
        // PURCHASE_ENUM is keyed by getType and labelled by getMessage.
        eachKeyNamesItsOwnConstant(PURCHASE_ENUM.values(), PURCHASE_ENUM::getType, PURCHASE_ENUM::getMessage, PURCHASE_ENUM::checkType);
        eachKeyNamesItsOwnConstant(ISM_ENUM.values(), ISM_ENUM::getKey, ISM_ENUM::getValue, ISM_ENUM::checkType);

        // These literal keys tie particular workflow keys to their labels apart from the loop
        // above; CREW_ENUM is checked only this way.
        assertThat(ISM_ENUM.checkType("INS-SHIPSELF-INSPECTION-REPORT")).isEqualTo("船舶自查");
        assertThat(ISM_ENUM.checkType("ISM-SYSTEM-FILE")).isEqualTo("体系文件");
        assertThat(ISM_ENUM.checkType("ISM-INTERNAL-AUDIT-REPORT-DETAIL")).isEqualTo("内审报告");
        assertThat(CREW_ENUM.checkType("CREW-BATCHSHIFTS")).isEqualTo("船员调配");
        assertThat(CREW_ENUM.checkType("CREW-FY-EVALUATE-MIDDLE")).isEqualTo("中间考核");

        // A key that matches no constant shows each lookup's fallback.
        String unknown = "UNKNOWN-WORKFLOW";
        // These nine enums return an empty string, not null, for an unmatched key.
        assertThat(SERVICER_ENUM.checkType(unknown)).isEmpty();
        assertThat(SPAREPART_ENUM.checkType(unknown)).isEmpty();
        assertThat(MATERIEL_ENUM.checkType(unknown)).isEmpty();
        assertThat(ISM_ENUM.checkType(unknown)).isEmpty();
        assertThat(REPAIR_ENUM.checkType(unknown)).isEmpty();
        assertThat(NAVIGATION_ENUM.checkType(unknown)).isEmpty();
        assertThat(MAINTAIN_ENUM.checkType(unknown)).isEmpty();
        assertThat(OIL_ENUM.checkType(unknown)).isEmpty();
        assertThat(MONITOR_ENUM.checkType(unknown)).isEmpty();
        // CERTIFICATE, FINANC, CREW and PURCHASE instead fall back to a fixed non-empty label.
        assertThat(CERTIFICATE_ENUM.checkType(unknown)).isEqualTo("检验超期");
        assertThat(FINANC_ENUM.checkType(unknown)).isEqualTo("申请单");
        // Only the resulting label is asserted, and it equals the one FINANC_ENUM gives an unknown
        // key.
        assertThat(FINANC_ENUM_ZJ.checkType("FINANCE-REIMBURSEMENT")).isEqualTo("申请单");
        assertThat(CREW_ENUM.checkType(unknown)).isEqualTo("船员申请单");
        assertThat(PURCHASE_ENUM.checkType(unknown)).isEqualTo("采购申请单");
        // A lower-case key gets the same label as the unknown key, so here a match and the
        // fallback look alike.
        assertThat(PURCHASE_ENUM.checkType("purchase-sp-appl")).isEqualTo("采购申请单");
    }
}
