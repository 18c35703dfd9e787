/*
 * A read-only Gson model whose four strings each stay null when the response omits their key.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Product, version, build and database version of the classic back end.
 */
public class ClassicInfo {
    /**
     * SerializedName fixes the JSON key, so renaming the field in code does not change parsing.
     */
    @SerializedName("productName")
    private String productName = null;

    @SerializedName("productVersion")
    private String productVersion = null;

    @SerializedName("buildNumber")
    private String buildNumber = null;

    @SerializedName("databaseVersion")
    private String databaseVersion = null;

    public String getProductName() {
        return productName;
    }

    public String getProductVersion() {
        return productVersion;
    }

    public String getBuildNumber() {
        return buildNumber;
    }

    public String getDatabaseVersion() {
        return databaseVersion;
    }
}
