/*
 * Builds the body sent when a notification's document is acted on; setters fill the fields and
 * Gson writes them under the JSON keys shown.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import org.threeten.bp.OffsetDateTime;

/**
 * Body of api/Notification/UpdateFileItem: a notification's document was opened, accepted or
 * rejected. Dates go as ISO-8601 text.
 */
public class UpdateFileItem {
    @SerializedName("notificationId")
    private Integer notificationId = null;

    @SerializedName("validationStatus")
    private Integer validationStatus = null;

    @SerializedName("comment")
    private String comment = null;

    @SerializedName("updateDate")
    private String updateDate = null;

    @SerializedName("actionDate")
    private String actionDate = null;

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    /**
     * A status code as a number; this class gives the values no names.
     */
    public void setValidationStatus(Integer validationStatus) {
        this.validationStatus = validationStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    /**
     * Stores the ISO-8601 text from OffsetDateTime.toString(), which leaves out the seconds when
     * they and the nanoseconds are zero. A null argument clears the field instead of failing.
     */
    public void setUpdateDate(OffsetDateTime updateDate) {
        this.updateDate = updateDate == null ? null : updateDate.toString();
    }

    public void setActionDate(OffsetDateTime actionDate) {
        this.actionDate = actionDate == null ? null : actionDate.toString();
    }
}
