/*
 * Holds one Integer key with a Boolean value, mapped from the JSON keys "key" and "value", with
 * value equality on both.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class KeyValuePairInt32Boolean {
  /**
   * Both fields are final and start as null, so an object made with new keeps a null key and
   * value.
   */
  @SerializedName("key")
  private final Integer key = null;

  @SerializedName("value")
  private final Boolean value = null;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class KeyValuePairInt32Boolean {\n");
        // A null key or value prints as "null" instead of throwing.
        sb.append("    key: ").append(this.key == null ? "null" : key.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    value: ").append(this.value == null ? "null" : value.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        KeyValuePairInt32Boolean keyValuePairInt32Boolean = (KeyValuePairInt32Boolean) o;
        // Objects.equals lets null match null, so two empty pairs are equal.
        return Objects.equals(this.key, keyValuePairInt32Boolean.key) &&
            Objects.equals(this.value, keyValuePairInt32Boolean.value);
    }

    @Override
    public int hashCode() {
        return Objects.hash(key, value);
    }
}
