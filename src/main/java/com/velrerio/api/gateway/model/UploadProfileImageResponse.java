/*
 * Holds the picture URL from the upload answer as parsed by Gson.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of api/Admin/UploadUserImage: where the new picture is.
 */
public class UploadProfileImageResponse {
    @SerializedName("imageUrl")
    private String imageUrl = null;

    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String toString() {
        // Prints the URL indented on its own line; a null field prints as the word null, and each
        // line break inside the URL is followed by four spaces.
        StringBuilder sb = new StringBuilder();
        sb.append("class UploadProfileImageResponse {\n");
        sb.append("    imageUrl: ").append(this.imageUrl == null ? "null" : imageUrl.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
