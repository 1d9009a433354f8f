/*
 * Stores the text of one search history entry in Realm.
 */
package com.lanberel.beautytreasure.mvp.model.bean;

import io.realm.RealmObject;

/**
 * Realm model of one search history entry; RealmHelper looks entries up by the "content" field.
 */
public class SeachSatateBean extends RealmObject {

    /**
     * Realm persists this field under the name content, so renaming it breaks lookups by that name
     * and needs a schema migration.
     */
    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
