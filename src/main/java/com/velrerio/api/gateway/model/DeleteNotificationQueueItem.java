/*
 * A write-only request body: callers set the fields and Gson serializes them under the
 * SerializedName keys; fields left unset stay null, which Gson omits by default.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of api/Notification/DeleteNotification: the notifications to delete.
 */
public class DeleteNotificationQueueItem {
    @SerializedName("deleteIfRead")
    private Boolean deleteIfRead = null;

    @SerializedName("notificationQueueIds")
    private List<Integer> notificationQueueIds = null;

    public void setDeleteIfRead(Boolean deleteIfRead) {
        this.deleteIfRead = deleteIfRead;
    }

    public void setNotificationQueueIds(List<Integer> notificationQueueIds) {
        this.notificationQueueIds = notificationQueueIds;
    }
}
