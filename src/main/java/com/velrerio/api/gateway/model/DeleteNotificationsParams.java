/*
 * Gson writes the id list under notificationIds; if setNotificationIds is never called the field
 * stays null and Gson leaves the key out.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Body of api/Notification/DeleteCurrentUserNotifications: the notifications to delete.
 */
public class DeleteNotificationsParams {
    @SerializedName("notificationIds")
    private List<Integer> notificationIds = null;

    public void setNotificationIds(List<Integer> notificationIds) {
        this.notificationIds = notificationIds;
    }
}
