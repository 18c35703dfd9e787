/*
 * Holds one profile entry mapped from JSON by @SerializedName. Only id and uidProfile are exposed,
 * through getters.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * Without equals or hashCode overrides, two instances holding identical data are unequal and hash
 * by identity.
 */
public class ProfileDto {


    @SerializedName("accessui")
    private Integer accessui;
    @SerializedName("dataType")
    private String dataType;
    @SerializedName("defaultui")
    private Integer defaultui;
    @SerializedName("id")
    private String id;
    @SerializedName("isHidden")
    private Boolean isHidden;
    @SerializedName("isdisabled")
    private Boolean isdisabled;
    @SerializedName("isselected")
    private Boolean isselected;
    @SerializedName("name")
    private String name;
    @SerializedName("uidProfile")
    private String uidProfile;


    public String getId() {
        return id;
    }
    public String getUidProfile() {
        return uidProfile;
    }
}
