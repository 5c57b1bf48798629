/*
 * Checks that every listed error-code enum has codes in one uppercase format, with no duplicates
 * inside each enum. It also checks that each constant's `toString` shows its code in brackets,
 * followed by its description.
 */
package com.mivimex.svc.base.base.exception;

import static org.assertj.core.api.Assertions.assertThat;

import com.mivimex.svc.base.security.exception.AuthErrorCodeEnums;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.assertj.core.api.SoftAssertions;
import org.junit.jupiter.api.Test;

class ErrorCodeEnumsTest {

    @Test
    void codesAreWellFormedUniqueAndRenderedInBracketsBeforeTheMessage() {
        // Each enum is reduced to rows of {code, description, toString}, keyed by a label used in
        // failure messages.
        Map<String, List<String[]>> enums = new LinkedHashMap<>();
        enums.put("Enterprise", Arrays.stream(EnterpriseErrorCodeEnums.values())
            .map(e -> new String[] {e.getValue(), e.getDesc(), e.toString()}).collect(Collectors.toList()));
        enums.put("File", Arrays.stream(FileErrorCodeEnums.values())
            .map(e -> new String[] {e.getValue(), e.getDesc(), e.toString()}).collect(Collectors.toList()));
        enums.put("ImportData", Arrays.stream(ImportDataCodeEnums.values())
            .map(e -> new String[] {e.getValue(), e.getDesc(), e.toString()}).collect(Collectors.toList()));
        enums.put("Resource", Arrays.stream(ResourceCodeEnums.values())
            .map(e -> new String[] {e.getValue(), e.getDesc(), e.toString()}).collect(Collectors.toList()));
        enums.put("Auth", Arrays.stream(AuthErrorCodeEnums.values())
            .map(e -> new String[] {e.getValue(), e.getDesc(), e.toString()}).collect(Collectors.toList()));

        // One fixed example pins the exact rendering before the general checks run.
        assertThat(AuthErrorCodeEnums.USERNAME_OR_PASSWORD_INCORRECT.toString()).isEqualTo("[AUTH-001]您输入的用户名或密码错误");
        // Soft assertions collect every failure across all the enums instead of stopping at the
        // first one.
        SoftAssertions.assertSoftly(softly -> enums.forEach((name, codes) -> {
            for (String[] code : codes) {
                // The code is uppercase words joined by hyphens, ending in three digits:
                // "AUTH-001" passes, "AUTH-01" does not.
                softly.assertThat(code[0]).as(name).matches("[A-Z]+(-[A-Z]+)*-\\d{3}");
                softly.assertThat(code[2]).as(name).isEqualTo("[" + code[0] + "]" + code[1]);
            }
            // Duplicates are checked within each enum only, so two enums may reuse the same code.
            softly.assertThat(codes.stream().map(code -> code[0])).as(name + " codes").doesNotHaveDuplicates();
        }));
    }
}
