/*
 * Holds the validation and display rules for one value, read from JSON by Gson through
 * @SerializedName keys. These cover a decimal precision, format and group codes, default, minimum
 * and maximum values each paired with a source-type code, and a set of display flags. The class
 * has no setters, so reflection fills the private fields. Nothing here checks one field against
 * another, for example minValue against maxValue. equals, hashCode and toString all cover the same
 * eighteen fields.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class ProcessValidation   {
  @SerializedName("__type")
  private String _type = null;

  /**
   * An Integer, so an absent DecimalPrecision stays null instead of reading as 0 digits.
   */
  @SerializedName("DecimalPrecision")
  private Integer decimalPrecision = null;

  @SerializedName("DefaultSourceType")
  private Integer defaultSourceType = null;

  /**
   * DefaultValue, MinValue and MaxValue are kept as text exactly as the JSON gives them. Nothing
   * here parses them, so "10" and "10.0" make unequal objects, and any numeric comparison of
   * bounds is up to the caller.
   */
  @SerializedName("DefaultValue")
  private String defaultValue = null;

  @SerializedName("Editable")
  private Boolean editable = null;

  @SerializedName("EnableThreshold")
  private Boolean enableThreshold = null;

  @SerializedName("FormatType")
  private Integer formatType = null;

  @SerializedName("GroupType")
  private Integer groupType = null;

  /**
   * MaxSourceType and MinSourceType are bare Integer codes stored beside their String values. This
   * class gives them no meaning and does not relate them to the values.
   */
  @SerializedName("MaxSourceType")
  private Integer maxSourceType = null;

  @SerializedName("MaxValue")
  private String maxValue = null;

  @SerializedName("MinSourceType")
  private Integer minSourceType = null;

  @SerializedName("MinValue")
  private String minValue = null;

  @SerializedName("ShowAggregatedResult")
  private Boolean showAggregatedResult = null;

  /**
   * The four show flags are independent Booleans. Any mix of true, false and null is accepted.
   */
  @SerializedName("ShowInMax")
  private Boolean showInMax = null;

  @SerializedName("ShowInMaxReal")
  private Boolean showInMaxReal = null;

  @SerializedName("ShowInMin")
  private Boolean showInMin = null;

  @SerializedName("ShowInMinReal")
  private Boolean showInMinReal = null;

  @SerializedName("ThousandSeparator")
  private Boolean thousandSeparator = null;











  /**
   * Compares all eighteen fields with Objects.equals, so null matches only null. The string bounds
   * are compared as text, not as numbers.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProcessValidation processValidation = (ProcessValidation) o;
    return Objects.equals(this._type, processValidation._type) &&
        Objects.equals(this.decimalPrecision, processValidation.decimalPrecision) &&
        Objects.equals(this.defaultSourceType, processValidation.defaultSourceType) &&
        Objects.equals(this.defaultValue, processValidation.defaultValue) &&
        Objects.equals(this.editable, processValidation.editable) &&
        Objects.equals(this.enableThreshold, processValidation.enableThreshold) &&
        Objects.equals(this.formatType, processValidation.formatType) &&
        Objects.equals(this.groupType, processValidation.groupType) &&
        Objects.equals(this.maxSourceType, processValidation.maxSourceType) &&
        Objects.equals(this.maxValue, processValidation.maxValue) &&
        Objects.equals(this.minSourceType, processValidation.minSourceType) &&
        Objects.equals(this.minValue, processValidation.minValue) &&
        Objects.equals(this.showAggregatedResult, processValidation.showAggregatedResult) &&
        Objects.equals(this.showInMax, processValidation.showInMax) &&
        Objects.equals(this.showInMaxReal, processValidation.showInMaxReal) &&
        Objects.equals(this.showInMin, processValidation.showInMin) &&
        Objects.equals(this.showInMinReal, processValidation.showInMinReal) &&
        Objects.equals(this.thousandSeparator, processValidation.thousandSeparator);
  }

  @Override
  public int hashCode() {
    // Must keep the same field set as equals for hash-based collections to work. The field order
    // here only affects the hash value, not correctness.
    return Objects.hash(_type, decimalPrecision, defaultSourceType, defaultValue, editable, enableThreshold, formatType, groupType, maxSourceType, maxValue, minSourceType, minValue, showAggregatedResult, showInMax, showInMaxReal, showInMin, showInMinReal, thousandSeparator);
  }

  /**
   * Prints one line per field in declaration order, with each value passed through indent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcessValidation {\n");

    sb.append("    _type: ").append(indent(_type)).append("\n");
    sb.append("    decimalPrecision: ").append(indent(decimalPrecision)).append("\n");
    sb.append("    defaultSourceType: ").append(indent(defaultSourceType)).append("\n");
    sb.append("    defaultValue: ").append(indent(defaultValue)).append("\n");
    sb.append("    editable: ").append(indent(editable)).append("\n");
    sb.append("    enableThreshold: ").append(indent(enableThreshold)).append("\n");
    sb.append("    formatType: ").append(indent(formatType)).append("\n");
    sb.append("    groupType: ").append(indent(groupType)).append("\n");
    sb.append("    maxSourceType: ").append(indent(maxSourceType)).append("\n");
    sb.append("    maxValue: ").append(indent(maxValue)).append("\n");
    sb.append("    minSourceType: ").append(indent(minSourceType)).append("\n");
    sb.append("    minValue: ").append(indent(minValue)).append("\n");
    sb.append("    showAggregatedResult: ").append(indent(showAggregatedResult)).append("\n");
    sb.append("    showInMax: ").append(indent(showInMax)).append("\n");
    sb.append("    showInMaxReal: ").append(indent(showInMaxReal)).append("\n");
    sb.append("    showInMin: ").append(indent(showInMin)).append("\n");
    sb.append("    showInMinReal: ").append(indent(showInMinReal)).append("\n");
    sb.append("    thousandSeparator: ").append(indent(thousandSeparator)).append("\n");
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
    // Replaces each line break with a break plus four spaces, so a multi-line value stays indented
    // under its label.
    return o.toString().replace("\n", "\n    ");
  }

}
