/*
 * Carries one item of the user's documents as Gson parses it. There are getters only, so instances
 * come from JSON and are read, not built in code. A key missing from the answer leaves its field
 * null.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * An item of a notification: its title, definition, begin date, read state (0 = unread) and
 * the document attached to it.
 */
public class NotificationInfo {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("title")
    private String title = null;

    @SerializedName("definition")
    private String definition = null;

    /**
     * The begin date stays the text sent in the JSON; nothing here parses it.
     */
    @SerializedName("beginDate")
    private String beginDate = null;

    /**
     * Kept as an Integer, unlike NotificationItem's Boolean, so callers compare numbers here and
     * may meet null.
     */
    @SerializedName("isRead")
    private Integer isRead = null;

    @SerializedName("document")
    private NotificationFile document = null;

    public Integer getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDefinition() {
        return definition;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public Integer getIsRead() {
        return isRead;
    }

    public NotificationFile getDocument() {
        return document;
    }
}
