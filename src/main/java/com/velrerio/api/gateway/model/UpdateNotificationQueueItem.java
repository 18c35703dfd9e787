/*
 * Pairs a list of notification queue ids with a single isRead flag, so one call covers many
 * entries but cannot mix read and unread.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of api/Notification/UpdateNotification: notifications to mark read or unread.
 */
public class UpdateNotificationQueueItem {
    @SerializedName("notificationQueueIds")
    private List<Integer> notificationQueueIds = null;

    @SerializedName("isRead")
    private Boolean isRead = null;

    public void setNotificationQueueIds(List<Integer> notificationQueueIds) {
        this.notificationQueueIds = notificationQueueIds;
    }

    public void setIsRead(Boolean isRead) {
        this.isRead = isRead;
    }
}
