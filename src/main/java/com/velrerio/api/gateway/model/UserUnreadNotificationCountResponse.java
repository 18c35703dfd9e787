package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * How many new items the user has (api/Notification/GetCurrentUserNewInfohubItemsCount).
 */
public class UserUnreadNotificationCountResponse {
    @SerializedName("count")
    private Integer count = null;

    public Integer getCount() {
        return count;
    }
}
