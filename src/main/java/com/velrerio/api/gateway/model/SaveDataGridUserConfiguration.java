/*
 * Request body carrying a grid user configuration as one string under the key
 * dataGridUserConfigurationJson. Gson writes a String field as a JSON string, so JSON text placed
 * in it is sent escaped inside quotes rather than as a nested object.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SaveDataGridUserConfiguration   {
  /**
   * No setter exists in this class, so the field can only be filled by reflection, as Gson does
   * when reading JSON.
   */
  @SerializedName("dataGridUserConfigurationJson")
  private String dataGridUserConfigurationJson = null;





  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class SaveDataGridUserConfiguration {\n");

    sb.append("    dataGridUserConfigurationJson: ").append(toIndentedString(dataGridUserConfigurationJson)).append("\n");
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
    // Keeps a multi-line configuration string indented under its label.
    return o.toString().replace("\n", "\n    ");
  }



  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SaveDataGridUserConfiguration saveDataGridUserConfiguration = (SaveDataGridUserConfiguration) o;
    // Equality is plain string equality of the stored text. Two configurations that differ only in
    // whitespace or key order are therefore unequal.
    return Objects.equals(this.dataGridUserConfigurationJson, saveDataGridUserConfiguration.dataGridUserConfigurationJson);
  }

  @Override
  public int hashCode() {
    return Objects.hash(dataGridUserConfigurationJson);
  }
}
