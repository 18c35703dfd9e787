/*
 * Pairs a notification id with its text for Gson. Only the text has a getter, while equals and
 * hashCode cover both fields.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class NotificationCountBundle {
  @SerializedName("id")
  private Integer id = null;

  @SerializedName("text")
  private String text = null;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class NotificationCountBundle {\n");
        sb.append("    id: ").append(this.id == null ? "null" : id.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    text: ").append(this.text == null ? "null" : text.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * Returns null when no text is set, since the field starts as null.
     */
    public String getText() {
        return this.text;
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        NotificationCountBundle notificationCountBundle = (NotificationCountBundle) o;
        // Both id and text must match; null values match each other.
        return Objects.equals(this.id, notificationCountBundle.id) &&
            Objects.equals(this.text, notificationCountBundle.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(id, text);
    }
}
