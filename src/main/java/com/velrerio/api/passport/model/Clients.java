package com.velrerio.api.passport.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The passport's answer to a client lookup for a user name.
 */
public class Clients {

    @SerializedName("Success")
    private Boolean success;
    @SerializedName("Error")
    private String error;
    @SerializedName("Result")
    private List<Client> result;

    public Boolean getSuccess() {
        return success;
    }

    public String getError() {
        return error;
    }

    public List<Client> getResult() {
        return result;
    }
}
