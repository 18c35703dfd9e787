/*
 * Request body holding a process grid user configuration as one string under the key
 * processGridUserConfigurationJson. Gson sends that string as a quoted, escaped JSON value, not as
 * an object.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SaveProcessGridUserConfiguration   {
  /**
   * No setter is declared, so only reflection, such as Gson deserialization, fills this field. It
   * stays null otherwise.
   */
  @SerializedName("processGridUserConfigurationJson")
  private String processGridUserConfigurationJson = null;




  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveProcessGridUserConfiguration saveProcessGridUserConfiguration = (SaveProcessGridUserConfiguration) o;
    // Plain string equality, so configurations with the same meaning but different formatting
    // compare unequal.
    return Objects.equals(this.processGridUserConfigurationJson, saveProcessGridUserConfiguration.processGridUserConfigurationJson);
  }

  @Override
  public int hashCode() {
    return Objects.hash(processGridUserConfigurationJson);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveProcessGridUserConfiguration {\n");

    // The configuration prints on its label's line, with any further lines indented four spaces.
    sb.append("    processGridUserConfigurationJson: ").append(toIndentedString(processGridUserConfigurationJson)).append("\n");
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
