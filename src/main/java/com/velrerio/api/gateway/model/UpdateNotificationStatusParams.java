/*
 * Same shape as UpdateNotificationQueueItem but under the key "notificationIds": a list of
 * notification ids with one isRead flag, so a call cannot mix read and unread.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of api/Notification/UpdateCurrentUserNotificationsStatus: notifications to mark read or
 * unread.
 */
public class UpdateNotificationStatusParams {
    @SerializedName("notificationIds")
    private List<Integer> notificationIds = null;

    @SerializedName("isRead")
    private Boolean isRead = null;

    public void setNotificationIds(List<Integer> notificationIds) {
        this.notificationIds = notificationIds;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
