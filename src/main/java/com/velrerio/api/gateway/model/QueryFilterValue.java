/*
 * Wraps one string value for a filter operation. setValue returns the object, so a value can be
 * built inline, as in operation.addValue(new QueryFilterValue().setValue("x")).
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QueryFilterValue   {
  @SerializedName("value")
  private String value = null;






  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryFilterValue {\n");

    sb.append("    value: ").append(toIndentedString(value)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Returning this instead of void is what makes the setter chainable. The text is stored as
   * given, with no check, and null is accepted.
   */
  public QueryFilterValue setValue(String value) {
    this.value = value;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryFilterValue queryFilterValue = (QueryFilterValue) o;
    // Two values are equal when their strings are equal or both are null.
    return Objects.equals(this.value, queryFilterValue.value);
  }

  @Override
  public int hashCode() {
    return Objects.hash(value);
  }
}
