/*
 * Describes the signed-in user as Gson parses it. Every field is read through a getter, and
 * pictureUrl is the only one with a setter, so a caller can put in a new picture address, such as
 * the one from UploadProfileImageResponse, without fetching the user again.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * The signed-in user (api/SSO/GetUserProperties): ids, login, names, e-mail, pictures and the
 * profiles the user may switch to, and the user's rights on the modules.
 */
public class UserProperties {
    /**
     * Three separate ids for the user, the profile and the payee; nothing here ties them together.
     */
    @SerializedName("idUser")
    private Integer idUser = null;

    @SerializedName("idProfile")
    private Integer idProfile = null;

    @SerializedName("idPayee")
    private Integer idPayee = null;

    @SerializedName("login")
    private String login = null;

    @SerializedName("firstName")
    private String firstName = null;

    @SerializedName("lastName")
    private String lastName = null;

    @SerializedName("email")
    private String email = null;

    /**
     * setPictureUrl can replace this value; defaultPictureUrl is a separate value with no setter.
     */
    @SerializedName("pictureUrl")
    private String pictureUrl = null;

    @SerializedName("defaultPictureUrl")
    private String defaultPictureUrl = null;

    /**
     * Profile ids are plain integers while moduleRights holds richer objects; each list is null,
     * not empty, when its key is absent.
     */
    @SerializedName("profiles")
    private List<Integer> profiles = null;

    @SerializedName("moduleRights")
    private List<ModuleRight> moduleRights = null;

    public List<ModuleRight> getModuleRights() {
        return moduleRights;
    }

    public Integer getIdUser() {
        return idUser;
    }

    public Integer getIdProfile() {
        return idProfile;
    }

    public Integer getIdPayee() {
        return idPayee;
    }

    public String getLogin() {
        return login;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getEmail() {
        return email;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public String getDefaultPictureUrl() {
        return defaultPictureUrl;
    }

    public List<Integer> getProfiles() {
        return profiles;
    }
}
