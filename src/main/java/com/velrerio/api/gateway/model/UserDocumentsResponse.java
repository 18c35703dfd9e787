/*
 * Holds one page of document items as NotificationInfo objects; lastPage is the server's flag for
 * the end of the list, and both fields are null when absent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * A page of the user's documents (api/Notification/GetCurrentUserDocuments).
 */
public class UserDocumentsResponse {
    @SerializedName("items")
    private List<NotificationInfo> items = null;

    @SerializedName("lastPage")
    private Boolean lastPage = null;

    public List<NotificationInfo> getItems() {
        return items;
    }

    public Boolean getLastPage() {
        return lastPage;
    }
}
