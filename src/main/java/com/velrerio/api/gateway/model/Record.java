package com.velrerio.api.gateway.model;

import java.util.Objects;

/**
 * One field of a grid row: the column name and its value as text (a row of GridDataResponse's
 * records is a list of them).
 */
public class Record {
    private final String key;
    private final String value;

    public Record(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        Record other = (Record) o;
        return Objects.equals(this.key, other.key) && Objects.equals(this.value, other.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
