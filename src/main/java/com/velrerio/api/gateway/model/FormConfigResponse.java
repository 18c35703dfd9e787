package com.velrerio.api.gateway.model;

/**
 * The forms of an item (api/Data/GetFormConfig).
 */
public class FormConfigResponse extends java.util.ArrayList<FormConfig> {
}
