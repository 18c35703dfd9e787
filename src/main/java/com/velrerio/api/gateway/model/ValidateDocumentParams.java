/*
 * Builds a body with the same notificationId, validationStatus and comment keys as UpdateFileItem
 * but without dates; the setters are the only way to fill it.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of api/Notification/ValidateDocument: the user's decision on a document, with a comment.
 */
public class ValidateDocumentParams {
    @SerializedName("notificationId")
    private Integer notificationId = null;

    /**
     * The decision as a number; this class names no values and checks no range.
     */
    @SerializedName("validationStatus")
    private Integer validationStatus = null;

    @SerializedName("comment")
    private String comment = null;

    public void setNotificationId(Integer notificationId) {
        this.notificationId = notificationId;
    }

    public void setValidationStatus(Integer validationStatus) {
        this.validationStatus = validationStatus;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
