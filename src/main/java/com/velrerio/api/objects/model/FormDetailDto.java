package com.velrerio.api.objects.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.UUID;

/**
 * A form template of the objects service: its id, its components and its extended properties
 * (titles, descriptions and elements) as JSON text.
 */
public class FormDetailDto {
    @SerializedName("id")
    private UUID id = null;

    @SerializedName("components")
    private List<FormElementDetailDto> components = null;

    @SerializedName("extendedProperties")
    private String extendedProperties = null;

    public UUID getId() {
        return id;
    }

    public List<FormElementDetailDto> getComponents() {
        return components;
    }

    public String getExtendedProperties() {
        return extendedProperties;
    }
}
