package com.velrerio.api.passport.model;

import com.google.gson.annotations.SerializedName;

/**
 * A client (company) of the passport that a user name belongs to.
 */
public class Client {

    @SerializedName("ID")
    private String ID;
    @SerializedName("Name")
    private String name;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
