/*
 * Describes a single test within the filter tree: a property name, an Integer predicate operator,
 * and a list of QueryFilterValue entries. Values can be set as a whole list or appended one at a
 * time through addValue. addValue returns the object so calls chain, as in new
 * QueryFilterOperation().addValue(a).addValue(b). Three alias setters write the same two fields as
 * setPredicateOperator and setProperty.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class QueryFilterOperation   {
  @SerializedName("property")
  private String property = null;

  @SerializedName("predicateOperator")
  private Integer predicateOperator = null;

  @SerializedName("values")
  private List<QueryFilterValue> values = null;

  /**
   * Creates the list on first use, so a new object needs no setValues call first. After setValues,
   * though, it appends into the caller's list, which must therefore accept add; a list from
   * List.of would throw.
   */
  public QueryFilterOperation addValue(QueryFilterValue queryFilterValue){
    if(values == null)
      values = new ArrayList<>();
    values.add(queryFilterValue);
    return this;
  }
  public void setPredicateOperator(Integer predicateOperator) {
    this.predicateOperator = predicateOperator;
  }

  public void setProperty(String property) {
    this.property = property;
  }

  public void setValues(List<QueryFilterValue> values) {
    this.values = values;
  }

  // The predicate operator and the property under the names some callers use.
  public void setOperator(Integer predicateOperator) {
    setPredicateOperator(predicateOperator);
  }

  /**
   * setField and setFieldId both overwrite property, so the last of them called wins.
   */
  public void setField(String property) {
    setProperty(property);
  }

  public void setFieldId(String property) {
    setProperty(property);
  }




  public final String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return "null";
    }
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
    QueryFilterOperation queryFilterOperation = (QueryFilterOperation) o;
    // Values are compared in list order, so the same values in a different order make two
    // operations unequal.
    return Objects.equals(this.property, queryFilterOperation.property) &&
        Objects.equals(this.predicateOperator, queryFilterOperation.predicateOperator) &&
        Objects.equals(this.values, queryFilterOperation.values);
  }

  @Override
  public int hashCode() {
    return Objects.hash(property, predicateOperator, values);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QueryFilterOperation {\n");

    sb.append("    property: ").append(toIndentedString(property)).append("\n");
    // The operator prints as its bare number, or as null when it was never set.
    sb.append("    predicateOperator: ").append(toIndentedString(predicateOperator)).append("\n");
    sb.append("    values: ").append(toIndentedString(values)).append("\n");
    sb.append("}");
    return sb.toString();
  }
}
