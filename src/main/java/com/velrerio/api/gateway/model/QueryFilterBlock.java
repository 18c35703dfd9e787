/*
 * Groups child filters under one logical operator, forming the inner node of the filter tree that
 * QueryFilter points into. Two pairs of setters write the same two fields, so whichever call comes
 * last wins. toString, equals and hashCode recurse into every child, so the tree must not contain
 * a path back to an ancestor block.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class QueryFilterBlock   {
  @SerializedName("logicalOperator")
  private LogicalOperatorType logicalOperator = null;

  /**
   * The setter stores the list passed in without copying it. Later changes by the caller therefore
   * show up here, in equals and in serialized output.
   */
  @SerializedName("filterGroup")
  private List<QueryFilter> filterGroup = null;






  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryFilterBlock {\n");

    // filterGroup prints through List.toString, and toIndentedString then shifts each child's
    // lines so that deeper levels nest further.
    sb.append("    logicalOperator: ").append(toIndentedString(logicalOperator)).append("\n");
    sb.append("    filterGroup: ").append(toIndentedString(filterGroup)).append("\n");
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

  public void setFilterGroup(List<QueryFilter> filterGroup) {
    this.filterGroup = filterGroup;
  }

  public void setLogicalOperator(LogicalOperatorType logicalOperator) {
    this.logicalOperator = logicalOperator;
  }

  // The same two under the names some callers use.
  public void setOperator(LogicalOperatorType logicalOperator) {
    setLogicalOperator(logicalOperator);
  }

  public void setFilters(List<QueryFilter> filters) {
    setFilterGroup(filters);
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryFilterBlock queryFilterBlock = (QueryFilterBlock) o;
    // List.equals compares children in order, and each child may descend further. Blocks with the
    // same filters in a different order are therefore unequal.
    return Objects.equals(this.logicalOperator, queryFilterBlock.logicalOperator) &&
        Objects.equals(this.filterGroup, queryFilterBlock.filterGroup);
  }

  @Override
  public int hashCode() {
    return Objects.hash(logicalOperator, filterGroup);
  }
}
