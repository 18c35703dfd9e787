/*
 * Holds grid settings read from a JSON response. Gson matches each key named in a @SerializedName
 * annotation to the private field below it. The class has no setter or constructor, so reflection,
 * as Gson uses when reading JSON, is the only way values get in. Every field starts null, so a key
 * missing from the JSON stays null rather than becoming false or an empty list. equals, hashCode
 * and toString all walk the same ten fields, and toString passes each one through indent so that
 * nested objects and lists print as indented blocks.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class ProcessGridResponse   {
  /**
   * The annotation string decides which JSON key is read, so a field can be renamed freely, but
   * changing the string breaks the mapping. Boolean wrappers let a missing key stay null, which is
   * distinct from false.
   */
  @SerializedName("CanEdit")
  private Boolean canEdit = null;

  @SerializedName("Columns")
  private List<ProcessColumn> columns = null;

  @SerializedName("ExportImportPermissions")
  private ExportImportPermissions exportImportPermissions = null;

  @SerializedName("HeaderTooltip")
  private Boolean headerTooltip = null;

  @SerializedName("PlanFormReports")
  private List<PlanFormReports> planFormReports = null;

  @SerializedName("TQMQuotaEnabled")
  private Boolean tqMQuotaEnabled = null;

  @SerializedName("Text")
  private String text = null;

  @SerializedName("WorkflowEnabled")
  private Boolean workflowEnabled = null;

  @SerializedName("WorkflowPermissions")
  private WorkflowPermissions workflowPermissions = null;

  @SerializedName("WrapHeader")
  private Boolean wrapHeader = null;






  /**
   * The getClass check means a subclass instance never equals this class. Objects.equals treats
   * two nulls as equal, so two responses with every field null compare equal. The two lists are
   * compared element by element, in order.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    ProcessGridResponse processGridResponse = (ProcessGridResponse) o;
    return Objects.equals(this.canEdit, processGridResponse.canEdit) &&
        Objects.equals(this.columns, processGridResponse.columns) &&
        Objects.equals(this.exportImportPermissions, processGridResponse.exportImportPermissions) &&
        Objects.equals(this.headerTooltip, processGridResponse.headerTooltip) &&
        Objects.equals(this.planFormReports, processGridResponse.planFormReports) &&
        Objects.equals(this.tqMQuotaEnabled, processGridResponse.tqMQuotaEnabled) &&
        Objects.equals(this.text, processGridResponse.text) &&
        Objects.equals(this.workflowEnabled, processGridResponse.workflowEnabled) &&
        Objects.equals(this.workflowPermissions, processGridResponse.workflowPermissions) &&
        Objects.equals(this.wrapHeader, processGridResponse.wrapHeader);
  }

  /**
   * Hashes exactly the fields equals compares, so equal objects get equal hashes. A field added to
   * one method must be added to the other.
   */
  @Override
  public int hashCode() {
    return Objects.hash(canEdit, columns, exportImportPermissions, headerTooltip, planFormReports, tqMQuotaEnabled, text, workflowEnabled, workflowPermissions, wrapHeader);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class ProcessGridResponse {\n");

    sb.append("    canEdit: ").append(indent(canEdit)).append("\n");
    sb.append("    columns: ").append(indent(columns)).append("\n");
    sb.append("    exportImportPermissions: ").append(indent(exportImportPermissions)).append("\n");
    sb.append("    headerTooltip: ").append(indent(headerTooltip)).append("\n");
    sb.append("    planFormReports: ").append(indent(planFormReports)).append("\n");
    sb.append("    tqMQuotaEnabled: ").append(indent(tqMQuotaEnabled)).append("\n");
    sb.append("    text: ").append(indent(text)).append("\n");
    sb.append("    workflowEnabled: ").append(indent(workflowEnabled)).append("\n");
    sb.append("    workflowPermissions: ").append(indent(workflowPermissions)).append("\n");
    sb.append("    wrapHeader: ").append(indent(wrapHeader)).append("\n");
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
    // Moves every line after the first four spaces right, so nested output lines up under its
    // label: "A {\n    x: 1\n}" becomes "A {\n        x: 1\n    }".
    return o.toString().replace("\n", "\n    ");
  }

}
