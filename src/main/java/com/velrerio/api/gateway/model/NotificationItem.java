/*
 * Maps one entry of a notifications page from JSON through Gson; the getters return the fields
 * unchanged, or null where the key was absent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * A notification of the user: subject, body, read state and the date it came.
 */
public class NotificationItem {
    @SerializedName("id")
    private Integer id = null;

    @SerializedName("subject")
    private String subject = null;

    @SerializedName("body")
    private String body = null;

    @SerializedName("isRead")
    private Boolean isRead = null;

    /**
     * The JSON key is spelt "recieveDate", and the field and getter keep that spelling; changing
     * the key string would stop the date being read.
     */
    @SerializedName("recieveDate")
    private String recieveDate = null;

    public Integer getId() {
        return id;
    }

    public String getSubject() {
        return subject;
    }

    public String getBody() {
        return body;
    }

    public Boolean getIsRead() {
        return isRead;
    }

    public String getRecieveDate() {
        return recieveDate;
    }
}
