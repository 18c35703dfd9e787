package com.velrerio.api.file.model;

/**
 * The kinds of custom logo a tenant can have; the value names the logo on the server and the
 * app's cached copy of it.
 */
public enum CustomLogoType {
    LIGHT("light"),
    LIGHTSMALL("lightsmall"),
    DARK("dark"),
    DARKSMALL("darksmall");

    private final String value;

    CustomLogoType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    // Retrofit writes a query value with toString().
    @Override
    public String toString() {
        return value;
    }
}
