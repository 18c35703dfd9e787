package com.velrerio.api.gateway.model;

/**
 * The values of an item's forms (api/Data/GetFormValues).
 */
public class FormValuesResponse extends java.util.ArrayList<FormValue> {
}
