/*
 * Carries one set of layout settings read from JSON by Gson. The key "__type" lands in _type, and
 * the other keys land in nullable wrapper fields. With no setters, only reflective deserialization
 * fills the fields. equals and hashCode cover the same nine fields, and toString prints them one
 * per line through indent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProcessLayout   {
  /**
   * The annotation alone ties the key "__type" to _type. If the string changes, Gson no longer
   * finds the key, and the field stays null.
   */
  @SerializedName("__type")
  private String _type = null;

  @SerializedName("Freeze")
  private Boolean freeze = null;

  @SerializedName("IsPercentageUsed")
  private Boolean isPercentageUsed = null;

  @SerializedName("Optional")
  private Boolean optional = null;

  /**
   * Integer wrappers let a missing Order, UnitId, Width or WidthType stay null instead of reading
   * as 0.
   */
  @SerializedName("Order")
  private Integer order = null;

  @SerializedName("UnitId")
  private Integer unitId = null;

  @SerializedName("Visible")
  private Boolean visible = null;

  @SerializedName("Width")
  private Integer width = null;

  @SerializedName("WidthType")
  private Integer widthType = null;






  /**
   * Only objects of exactly this class can be equal, and fields that are null on both sides count
   * as matching.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProcessLayout processLayout = (ProcessLayout) o;
    return Objects.equals(this._type, processLayout._type) &&
        Objects.equals(this.freeze, processLayout.freeze) &&
        Objects.equals(this.isPercentageUsed, processLayout.isPercentageUsed) &&
        Objects.equals(this.optional, processLayout.optional) &&
        Objects.equals(this.order, processLayout.order) &&
        Objects.equals(this.unitId, processLayout.unitId) &&
        Objects.equals(this.visible, processLayout.visible) &&
        Objects.equals(this.width, processLayout.width) &&
        Objects.equals(this.widthType, processLayout.widthType);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals; keep the two lists in step when adding a field.
    return Objects.hash(_type, freeze, isPercentageUsed, optional, order, unitId, visible, width, widthType);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcessLayout {\n");

    sb.append("    _type: ").append(indent(_type)).append("\n");
    sb.append("    freeze: ").append(indent(freeze)).append("\n");
    sb.append("    isPercentageUsed: ").append(indent(isPercentageUsed)).append("\n");
    sb.append("    optional: ").append(indent(optional)).append("\n");
    sb.append("    order: ").append(indent(order)).append("\n");
    sb.append("    unitId: ").append(indent(unitId)).append("\n");
    sb.append("    visible: ").append(indent(visible)).append("\n");
    sb.append("    width: ").append(indent(width)).append("\n");
    sb.append("    widthType: ").append(indent(widthType)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  public final String indent(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
    // Indents each embedded line break by four spaces, so multi-line values stay inside the braces
    // of this object's printout. A null value prints as the text null.
    return o.toString().replace("\n", "\n    ");
  }

}
