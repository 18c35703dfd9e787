/*
 * Pairs a process id with a grid configuration held as a string. Gson sends the string as an
 * escaped JSON string value, not as a nested object. With no setters, the two fields are filled
 * only by reflection. equals, hashCode and toString all cover both fields.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SaveProcessGridColumnOrder   {
  /**
   * An Integer, so a missing processId stays null instead of becoming 0. equals and hashCode treat
   * that null as an ordinary value.
   */
  @SerializedName("processId")
  private Integer processId = null;

  @SerializedName("gridConfigJson")
  private String gridConfigJson = null;




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveProcessGridColumnOrder saveProcessGridColumnOrder = (SaveProcessGridColumnOrder) o;
    // Both the id and the exact configuration text must match for two objects to be equal.
    return Objects.equals(this.processId, saveProcessGridColumnOrder.processId) &&
        Objects.equals(this.gridConfigJson, saveProcessGridColumnOrder.gridConfigJson);
  }

  @Override
  public int hashCode() {
    return Objects.hash(processId, gridConfigJson);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveProcessGridColumnOrder {\n");

    // toIndentedString keeps any line breaks in the configuration string indented under its label.
    sb.append("    processId: ").append(toIndentedString(processId)).append("\n");
    sb.append("    gridConfigJson: ").append(toIndentedString(gridConfigJson)).append("\n");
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

}
