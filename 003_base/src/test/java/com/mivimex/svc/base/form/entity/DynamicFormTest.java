/*
 * Checks how DynamicForm holds its view schema in two forms: a JSON text and a fastjson
 * JSONObject. One test round-trips the entity through Jackson. When written, the text appears as a
 * nested object under viewSchema and the object property is hidden; when read, a nested object
 * arrives back as text with equal content. The other test shows that each getter derives its value
 * from the other form only while its own form is unset.
 */
package com.mivimex.svc.base.form.entity;

import static org.assertj.core.api.Assertions.assertThat;

import com.alibaba.fastjson.JSONObject;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

class DynamicFormTest {

    @Test
    void viewSchemaIsExposedToJsonAsObjectAndStoredAsText() throws Exception {
        ObjectMapper json = new ObjectMapper();
        DynamicForm stored = new DynamicForm();
        stored.setViewSchema("{\"type\":\"object\",\"size\":2}");

        // Reading the output back as a tree lets the test check the node type instead of comparing
        // strings.
        JsonNode written = json.readTree(json.writeValueAsString(stored));
        assertThat(written.get("viewSchema").isObject()).isTrue();
        assertThat(written.get("viewSchema").get("size").asInt()).isEqualTo(2);
        assertThat(written.has("viewSchemaJsonObj")).isFalse();

        DynamicForm received = json.readValue("{\"viewSchema\":{\"type\":\"array\",\"items\":[1,2]}}", DynamicForm.class);
        // Compares parsed objects, so spacing or key order in the stored text does not matter.
        assertThat(JSONObject.parseObject(received.getViewSchema()))
            .isEqualTo(JSONObject.parseObject("{\"type\":\"array\",\"items\":[1,2]}"));
    }

    @Test
    void eachViewSchemaFormFallsBackToTheOtherOnlyWhenItIsUnset() {
        DynamicForm form = new DynamicForm();
        assertThat(form.getViewSchema()).isNull();
        assertThat(form.getViewSchemaJsonObj()).isNull();

        form.setViewSchema("{\"a\":1}");
        // With only the text set, the object getter parses it.
        assertThat(form.getViewSchemaJsonObj()).containsEntry("a", 1);

        JSONObject object = new JSONObject();
        object.put("b", "x");
        form.setViewSchemaJsonObj(object);
        // Once set, the object is returned as is, and the text getter keeps returning its own
        // value rather than the object.
        assertThat(form.getViewSchemaJsonObj()).isSameAs(object);
        assertThat(form.getViewSchema()).isEqualTo("{\"a\":1}");

        form.setViewSchema(null);
        // With the text cleared, the text getter serializes the object instead, giving {"b":"x"}.
        assertThat(form.getViewSchema()).isEqualTo("{\"b\":\"x\"}");
    }
}
