/*
 * Parsed by Gson and otherwise read-only: language is the one field with a setter, so it is the
 * only value a caller can change before the object is serialised again.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * The user's parameters in the tenant (api/Data/GetUserParameters): active and current profile,
 * security tree, access, language, currency and number separators. Saved back as JSON text
 * through SaveUserParameters.
 */
public class UserParameters {
    /**
     * idProfile and idCurrentProfile are two separate numbers; this class neither keeps them equal
     * nor checks either against the profiles in UserProperties.
     */
    @SerializedName("idProfile")
    private Integer idProfile = null;

    @SerializedName("idCurrentProfile")
    private Integer idCurrentProfile = null;

    @SerializedName("accessEnabled")
    private Boolean accessEnabled = null;

    @SerializedName("idTree")
    private Integer idTree = null;

    @SerializedName("language")
    private String language = null;

    @SerializedName("currencyId")
    private Integer currencyId = null;

    /**
     * The separators come as strings, not chars, so a caller may get null, an empty string or a
     * longer string and must handle that before formatting numbers.
     */
    @SerializedName("decimalSeparator")
    private String decimalSeparator = null;

    @SerializedName("groupingSeparator")
    private String groupingSeparator = null;

    public Integer getIdProfile() {
        return idProfile;
    }

    public Integer getIdCurrentProfile() {
        return idCurrentProfile;
    }

    public Boolean getAccessEnabled() {
        return accessEnabled;
    }

    public Integer getIdTree() {
        return idTree;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    public Integer getCurrencyId() {
        return currencyId;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getGroupingSeparator() {
        return groupingSeparator;
    }
}
