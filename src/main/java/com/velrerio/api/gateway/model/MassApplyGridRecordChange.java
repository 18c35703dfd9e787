/*
 * Carries one mass change to a grid field as ten Gson-mapped values: grid and field ids, the value
 * as text, the row selection, and several further ids and flags. equals, hashCode and toString
 * cover the ten fields in one fixed order. toString formats each field through indent.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class MassApplyGridRecordChange {
  @SerializedName("idGrid")
  private Integer idGrid = null;

  @SerializedName("idGridField")
  private Integer idGridField = null;

  @SerializedName("applyAll")
  private Boolean applyAll = null;

  /**
   * Compared with List.equals, so order and duplicates count: [1, 2] differs from [2, 1] and from
   * [1, 2, 2].
   */
  @SerializedName("selectedUniqueIDList")
  private List<Integer> selectedUniqueIDList = null;

  /**
   * Kept as a String, so "5" and "05" are different values to equals.
   */
  @SerializedName("gridFieldValue")
  private String gridFieldValue = null;

  @SerializedName("int_simId")
  private Integer intSimId = null;

  @SerializedName("isStaging")
  private Boolean isStaging = null;

  @SerializedName("idParentGrid")
  private Integer idParentGrid = null;

  @SerializedName("selectedRowId")
  private String selectedRowId = null;

  @SerializedName("idGridSecurityTree")
  private Integer idGridSecurityTree = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // getClass is used instead of instanceof, so a subclass instance never equals this type.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        MassApplyGridRecordChange massApplyGridRecordChange = (MassApplyGridRecordChange) o;
        return Objects.equals(this.idGrid, massApplyGridRecordChange.idGrid) &&
            Objects.equals(this.idGridField, massApplyGridRecordChange.idGridField) &&
            Objects.equals(this.applyAll, massApplyGridRecordChange.applyAll) &&
            Objects.equals(this.selectedUniqueIDList, massApplyGridRecordChange.selectedUniqueIDList) &&
            Objects.equals(this.gridFieldValue, massApplyGridRecordChange.gridFieldValue) &&
            Objects.equals(this.intSimId, massApplyGridRecordChange.intSimId) &&
            Objects.equals(this.isStaging, massApplyGridRecordChange.isStaging) &&
            Objects.equals(this.idParentGrid, massApplyGridRecordChange.idParentGrid) &&
            Objects.equals(this.selectedRowId, massApplyGridRecordChange.selectedRowId) &&
            Objects.equals(this.idGridSecurityTree, massApplyGridRecordChange.idGridSecurityTree);
    }

    @Override
    public int hashCode() {
        // The hash includes the list's own hashCode, so changing the list after storing this
        // object in a HashSet or HashMap leaves it under its old hash.
        return Objects.hash(idGrid, idGridField, applyAll, selectedUniqueIDList, gridFieldValue, intSimId, isStaging, idParentGrid, selectedRowId, idGridSecurityTree);
    }

    /**
     * Gives "null" for a null value, otherwise its text with four spaces added after each newline.
     */
    public final String indent(Object value) {
        if (value == null) {
        return "null";
        }
        return value.toString().replace("\n", "\n    ");
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class MassApplyGridRecordChange {\n");
        sb.append("    idGrid: ").append(indent(this.idGrid)).append("\n");
        sb.append("    idGridField: ").append(indent(this.idGridField)).append("\n");
        sb.append("    applyAll: ").append(indent(this.applyAll)).append("\n");
        // A list prints as "[1, 2]" and a null list as "null", so empty and missing selections
        // stay distinguishable in the output.
        sb.append("    selectedUniqueIDList: ").append(indent(this.selectedUniqueIDList)).append("\n");
        sb.append("    gridFieldValue: ").append(indent(this.gridFieldValue)).append("\n");
        sb.append("    intSimId: ").append(indent(this.intSimId)).append("\n");
        sb.append("    isStaging: ").append(indent(this.isStaging)).append("\n");
        sb.append("    idParentGrid: ").append(indent(this.idParentGrid)).append("\n");
        sb.append("    selectedRowId: ").append(indent(this.selectedRowId)).append("\n");
        sb.append("    idGridSecurityTree: ").append(indent(this.idGridSecurityTree)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
