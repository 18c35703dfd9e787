/*
 * Holds one page of notification items and a flag for whether it is the last page, with getters,
 * value equality and a printable form.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class NotificationDetailResponse {
  @SerializedName("items")
  private List<NotificationInfo> items = null;

  @SerializedName("lastPage")
  private Boolean lastPage = null;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationDetailResponse {\n");
        sb.append("    items: ").append(this.items == null ? "null" : items.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    lastPage: ").append(this.lastPage == null ? "null" : lastPage.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's equals and
     * hashCode; it may be null.
     */
    public List<NotificationInfo> getItems() {
        return this.items;
    }

    /**
     * May return null; unboxing it into a boolean, as in if (r.getLastPage()), throws
     * NullPointerException in that case.
     */
    public Boolean getLastPage() {
        return this.lastPage;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        NotificationDetailResponse notificationDetailResponse = (NotificationDetailResponse) o;
        // Items are compared in order through List.equals, which calls each NotificationInfo's
        // equals.
        return Objects.equals(this.items, notificationDetailResponse.items) &&
            Objects.equals(this.lastPage, notificationDetailResponse.lastPage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(items, lastPage);
    }
}
