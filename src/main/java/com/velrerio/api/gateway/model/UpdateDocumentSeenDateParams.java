/*
 * Builds a request body through setters only; seenDate is sent as whatever text the caller gives,
 * with no date type or format check here, unlike UpdateFileItem.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of api/Notification/UpdateDocumentSeenDate: when the user saw a notification's document.
 */
public class UpdateDocumentSeenDateParams {
    @SerializedName("notificationId")
    private Integer notificationId = null;

    @SerializedName("seenDate")
    private String seenDate = null;

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setSeenDate(String seenDate) {
        this.seenDate = seenDate;
    }
}
