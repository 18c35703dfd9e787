/*
 * One element of a SecurityTreeResponse list, filled by Gson from the keys "idTree" and "name";
 * each stays null when absent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

/**
 * A security tree: its id and name.
 */
public class SecurityTree {
    @SerializedName("idTree")
    private Integer idTree = null;

    @SerializedName("name")
    private String name = null;

    public Integer getIdTree() {
        return idTree;
    }

    public String getName() {
        return name;
    }
}
