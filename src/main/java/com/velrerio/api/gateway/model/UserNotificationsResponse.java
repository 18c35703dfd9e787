/*
 * Same shape as NotificationsResponse, for a different endpoint: a page of NotificationItem values
 * plus the server's lastPage flag, each null when its key is absent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of the user's notifications (api/Notification/GetCurrentUserNotifications).
 */
public class UserNotificationsResponse {
    @SerializedName("items")
    private List<NotificationItem> items = null;

    @SerializedName("lastPage")
    private Boolean lastPage = null;

    public List<NotificationItem> getItems() {
        return items;
    }

    public Boolean getLastPage() {
        return lastPage;
    }
}
