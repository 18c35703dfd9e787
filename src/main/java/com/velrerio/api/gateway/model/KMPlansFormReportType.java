/*
 * Pairs a plan form report type id with its name for Gson, and gives value equality and a readable
 * form over both fields.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class KMPlansFormReportType {
  @SerializedName("id_plan_form_report_type")
  private Integer idPlanFormReportType = null;

  @SerializedName("name_plan_form_report_type")
  private String namePlanFormReportType = null;


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class KMPlansFormReportType {\n");
        // Inlines the null check and the newline indent: a null id prints "null", otherwise each
        // "\n" in the text becomes "\n    ".
        sb.append("    idPlanFormReportType: ").append(this.idPlanFormReportType == null ? "null" : idPlanFormReportType.toString().replace("\n", "\n    ")).append("\n");
        sb.append("    namePlanFormReportType: ").append(this.namePlanFormReportType == null ? "null" : namePlanFormReportType.toString().replace("\n", "\n    ")).append("\n");
        sb.append("}");
        return sb.toString();
    }

    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        KMPlansFormReportType kMPlansFormReportType = (KMPlansFormReportType) o;
        return Objects.equals(this.idPlanFormReportType, kMPlansFormReportType.idPlanFormReportType) &&
            Objects.equals(this.namePlanFormReportType, kMPlansFormReportType.namePlanFormReportType);
    }

    @Override
    public int hashCode() {
        // Uses the same two fields as equals: two objects with id 3 and a null name are equal and
        // hash alike.
        return Objects.hash(idPlanFormReportType, namePlanFormReportType);
    }
}
