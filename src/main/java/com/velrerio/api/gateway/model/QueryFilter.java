/*
 * One node in a recursive filter tree. A node holds a single-property test in operation, a nested
 * group in block, or both, since neither setter clears the other field. A QueryFilterBlock holds
 * further QueryFilter nodes, so toString, equals and hashCode all recurse through the whole
 * subtree.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class QueryFilter   {
  @SerializedName("operation")
  private QueryFilterOperation operation = null;

  @SerializedName("block")
  private QueryFilterBlock block = null;








  /**
   * Nested nodes print through toIndentedString, so each level of the tree sits four spaces deeper
   * than its parent.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryFilter {\n");

    sb.append("    operation: ").append(toIndentedString(operation)).append("\n");
    sb.append("    block: ").append(toIndentedString(block)).append("\n");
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

  public void setBlock(QueryFilterBlock block) {
    this.block = block;
  }

  public void setOperation(QueryFilterOperation operation) {
    this.operation = operation;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QueryFilter queryFilter = (QueryFilter) o;
    // Equality descends into operation and block, so two filters match only when their entire
    // subtrees match.
    return Objects.equals(this.operation, queryFilter.operation) &&
        Objects.equals(this.block, queryFilter.block);
  }

  @Override
  public int hashCode() {
    return Objects.hash(operation, block);
  }
}
