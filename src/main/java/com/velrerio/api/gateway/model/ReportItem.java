/*
 * Holds one report entry read from snake_case JSON keys. It covers a name, a URL, two type codes,
 * two descriptions, a configuration string, three flags, a map of string contents, and identifiers
 * for a report source and a dashboard. There are no setters, so Gson fills the private fields by
 * reflection. The class exposes them only through equals, hashCode and toString, which walk all
 * fourteen fields in the same order.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Map;
import java.util.Objects;

public class ReportItem   {
  /**
   * The snake_case annotation strings, not the camelCase field names, are what must match the JSON
   * keys.
   */
  @SerializedName("name_report")
  private String nameReport = null;

  @SerializedName("url_report")
  private String urlReport = null;

  /**
   * type and visual_type arrive as bare Integer codes. Nothing in this class gives them meaning,
   * and absent keys leave null rather than 0.
   */
  @SerializedName("type")
  private Integer type = null;

  @SerializedName("visual_type")
  private Integer visualType = null;

  @SerializedName("description")
  private String description = null;

  @SerializedName("description_original")
  private String descriptionOriginal = null;

  /**
   * Stored as a plain string, so any structured text the JSON puts here stays unparsed.
   */
  @SerializedName("configuration_report")
  private String configurationReport = null;

  /**
   * Three Boolean flags, each able to be true, false or null when the key is missing.
   */
  @SerializedName("is_password_protection_enabled")
  private Boolean isPasswordProtectionEnabled = null;

  @SerializedName("show_description")
  private Boolean showDescription = null;

  @SerializedName("use_translate")
  private Boolean useTranslate = null;

  /**
   * String-to-string map. Through Map.equals, equality ignores entry order, so two items whose
   * contents hold the same pairs in a different order are still equal.
   */
  @SerializedName("contents")
  private Map<String, String> contents = null;

  @SerializedName("id_report_source")
  private Integer idReportSource = null;

  /**
   * id_dashboard is a String while id_report_source and id_dashboard_table_view are Integer. Code
   * that moves one identifier into another must convert between the two types.
   */
  @SerializedName("id_dashboard")
  private String idDashboard = null;

  @SerializedName("id_dashboard_table_view")
  private Integer idDashboardTableView = null;








  /**
   * All fourteen fields must match, with null matching only null, and only objects of exactly this
   * class qualify.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ReportItem reportItem = (ReportItem) o;
    return Objects.equals(this.nameReport, reportItem.nameReport) &&
        Objects.equals(this.urlReport, reportItem.urlReport) &&
        Objects.equals(this.type, reportItem.type) &&
        Objects.equals(this.visualType, reportItem.visualType) &&
        Objects.equals(this.description, reportItem.description) &&
        Objects.equals(this.descriptionOriginal, reportItem.descriptionOriginal) &&
        Objects.equals(this.configurationReport, reportItem.configurationReport) &&
        Objects.equals(this.isPasswordProtectionEnabled, reportItem.isPasswordProtectionEnabled) &&
        Objects.equals(this.showDescription, reportItem.showDescription) &&
        Objects.equals(this.useTranslate, reportItem.useTranslate) &&
        Objects.equals(this.contents, reportItem.contents) &&
        Objects.equals(this.idReportSource, reportItem.idReportSource) &&
        Objects.equals(this.idDashboard, reportItem.idDashboard) &&
        Objects.equals(this.idDashboardTableView, reportItem.idDashboardTableView);
  }

  @Override
  public int hashCode() {
    // Mirrors the equals field list; the map contributes through its own hashCode, which also
    // ignores entry order.
    return Objects.hash(nameReport, urlReport, type, visualType, description, descriptionOriginal, configurationReport, isPasswordProtectionEnabled, showDescription, useTranslate, contents, idReportSource, idDashboard, idDashboardTableView);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ReportItem {\n");

    sb.append("    nameReport: ").append(indent(nameReport)).append("\n");
    sb.append("    urlReport: ").append(indent(urlReport)).append("\n");
    sb.append("    type: ").append(indent(type)).append("\n");
    sb.append("    visualType: ").append(indent(visualType)).append("\n");
    sb.append("    description: ").append(indent(description)).append("\n");
    sb.append("    descriptionOriginal: ").append(indent(descriptionOriginal)).append("\n");
    sb.append("    configurationReport: ").append(indent(configurationReport)).append("\n");
    sb.append("    isPasswordProtectionEnabled: ").append(indent(isPasswordProtectionEnabled)).append("\n");
    sb.append("    showDescription: ").append(indent(showDescription)).append("\n");
    sb.append("    useTranslate: ").append(indent(useTranslate)).append("\n");
    // contents prints through Map.toString, so its entries appear in whatever order the map
    // iterates.
    sb.append("    contents: ").append(indent(contents)).append("\n");
    sb.append("    idReportSource: ").append(indent(idReportSource)).append("\n");
    sb.append("    idDashboard: ").append(indent(idDashboard)).append("\n");
    sb.append("    idDashboardTableView: ").append(indent(idDashboardTableView)).append("\n");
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
    // Null prints as the text null. Any other value has each embedded line break followed by four
    // spaces.
    return o.toString().replace("\n", "\n    ");
  }

}
