package com.velrerio.api.gateway.model;

import java.util.List;

import n4.b_2;

public class ModuleRight {

    @b_2("id_module")
    private Integer idModule;

    @b_2("id_module_type")
    private Integer idModuleType;

    @b_2("is_module_displayed")
    private Boolean isModuleDisplayed;

    @b_2("name_module")
    private String nameModule;

    @b_2("rights")
    private List<Integer> rights = null;

    public final Integer getIdModule() {
        return this.idModule;
    }

    public final List<Integer> getRights() {
        return this.rights;
    }
}
