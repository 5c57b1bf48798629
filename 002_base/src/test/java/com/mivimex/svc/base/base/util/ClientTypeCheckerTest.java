/*
 * Runs in the full Spring Boot context so the injected ClientTypeProperties is the bean bound from
 * configuration, expected to hold "B". The static checks of ClientTypeChecker follow that bean's
 * current value, so setting "C" flips isLandBased and isVesselTerminal.
 */
package com.mivimex.svc.base.base.util;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.notice.NoticeApplication;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest(classes = NoticeApplication.class)
@AutoConfigureMockMvc
class ClientTypeCheckerTest {

    @Autowired
    private ClientTypeChecker.ClientTypeProperties clientType;

    @Test
    void flagBIsLandBasedAnyOtherIsAVesselTerminal() {
        assertThat(clientType.getClientType()).isEqualTo("B");
        assertThat(ClientTypeChecker.isLandBased()).isTrue();
        assertThat(ClientTypeChecker.isVesselTerminal()).isFalse();
        try {
            clientType.setClientType("C");
            assertThat(ClientTypeChecker.isLandBased()).isFalse();
            assertThat(ClientTypeChecker.isVesselTerminal()).isTrue();
        } finally {
            clientType.setClientType("B");
        }
    }
}
