/*
 * Stand-in for the international text service, reached by RPC in production: here it keeps the
 * texts per resource id and language in the stand-in table international_resource of this
 * service's own database.
 */
package com.mivimex.svc.base.international;

import com.mivimex.svc.common.international.InternationalResourceProvider;
import com.yh.saas.common.support.util.IdGenerator;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Service;

@Service
public class InternationalResourceProviderImpl implements InternationalResourceProvider {

    @Autowired
    private JdbcTemplate jdbc;

    @Override
    public String getText(String resourceId, String lang) {
        List<String> texts = jdbc.queryForList(
            "SELECT text FROM international_resource WHERE resource_id = ? AND lang = ?", String.class, resourceId, lang);
        return texts.isEmpty() ? null : texts.get(0);
    }

    @Override
    public String create(String text, String type, String lang) {
        String resourceId = IdGenerator.generateUUID();
        jdbc.update("INSERT INTO international_resource (resource_id, lang, type, text) VALUES (?, ?, ?, ?)",
            resourceId, lang, type, text);
        return resourceId;
    }

    @Override
    public void markDeletion(String resourceId) {
        jdbc.update("UPDATE international_resource SET deleted = 1 WHERE resource_id = ?", resourceId);
    }
}
