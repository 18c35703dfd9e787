/*
 * Gson-decoded description of one module: its id, type, display flag, name and a list of integer
 * rights codes. Only id, rights and name have getters. Because rights starts as null and Gson
 * leaves it untouched when the key is missing, callers of getRights must handle null.
 */
package com.velrerio.api.gateway.model;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ModuleRight {

    @SerializedName("id_module")
    private Integer idModule;

    @SerializedName("id_module_type")
    private Integer idModuleType;

    @SerializedName("is_module_displayed")
    private Boolean isModuleDisplayed;

    @SerializedName("name_module")
    private String nameModule;

    @SerializedName("rights")
    private List<Integer> rights = null;

    public final Integer getIdModule() {
        return this.idModule;
    }

    public final List<Integer> getRights() {
        return this.rights;
    }

    public final String getNameModule() {
        return this.nameModule;
    }
}
