/*
 * Models one node of a security tree that nests through its children list, with flags, codes,
 * display text and ordering values mapped from JSON by Gson. Because children holds more
 * NodeTreeSecurity objects, equals, hashCode and toString each recurse through the whole subtree,
 * so their cost grows with the number of descendants. All three cover the same seventeen fields in
 * the same order.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;
import java.util.Objects;

public class NodeTreeSecurity {
  /**
   * This JSON key starts with a capital I, unlike the other keys here; Gson only fills the field
   * from that exact key.
   */
  @SerializedName("IsChecked")
  private Boolean isChecked = null;

  /**
   * A null list and an empty list differ to equals. A node reachable from its own children would
   * make equals, hashCode and toString recurse until the stack overflows.
   */
  @SerializedName("children")
  private List<NodeTreeSecurity> children = null;

  @SerializedName("codeDepartment")
  private String codeDepartment = null;

  @SerializedName("codePayee")
  private String codePayee = null;

  @SerializedName("codeStructure")
  private String codeStructure = null;

  @SerializedName("codeTerritory")
  private String codeTerritory = null;

  @SerializedName("iconCls")
  private String iconCls = null;

  @SerializedName("idTreeSecurity")
  private Integer idTreeSecurity = null;

  @SerializedName("isExcluded")
  private Boolean isExcluded = null;

  @SerializedName("isExcludedOverride")
  private Boolean isExcludedOverride = null;

  @SerializedName("itemId")
  private String itemId = null;

  @SerializedName("itemType")
  private Integer itemType = null;

  /**
   * Nothing in this class ties leaf to whether children is empty; the two values are stored and
   * compared independently.
   */
  @SerializedName("leaf")
  private Boolean leaf = null;

  @SerializedName("level")
  private Integer level = null;

  @SerializedName("sort_order")
  private Integer sortOrder = null;

  @SerializedName("text")
  private String text = null;

  @SerializedName("uniqueId")
  private Integer uniqueId = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        NodeTreeSecurity nodeTreeSecurity = (NodeTreeSecurity) o;
        // Two trees are equal only if every node at every depth matches, with children compared in
        // list order.
        return Objects.equals(this.isChecked, nodeTreeSecurity.isChecked) &&
            Objects.equals(this.children, nodeTreeSecurity.children) &&
            Objects.equals(this.codeDepartment, nodeTreeSecurity.codeDepartment) &&
            Objects.equals(this.codePayee, nodeTreeSecurity.codePayee) &&
            Objects.equals(this.codeStructure, nodeTreeSecurity.codeStructure) &&
            Objects.equals(this.codeTerritory, nodeTreeSecurity.codeTerritory) &&
            Objects.equals(this.iconCls, nodeTreeSecurity.iconCls) &&
            Objects.equals(this.idTreeSecurity, nodeTreeSecurity.idTreeSecurity) &&
            Objects.equals(this.isExcluded, nodeTreeSecurity.isExcluded) &&
            Objects.equals(this.isExcludedOverride, nodeTreeSecurity.isExcludedOverride) &&
            Objects.equals(this.itemId, nodeTreeSecurity.itemId) &&
            Objects.equals(this.itemType, nodeTreeSecurity.itemType) &&
            Objects.equals(this.leaf, nodeTreeSecurity.leaf) &&
            Objects.equals(this.level, nodeTreeSecurity.level) &&
            Objects.equals(this.sortOrder, nodeTreeSecurity.sortOrder) &&
            Objects.equals(this.text, nodeTreeSecurity.text) &&
            Objects.equals(this.uniqueId, nodeTreeSecurity.uniqueId);
    }

    @Override
    public int hashCode() {
        // The hash covers the whole subtree through List.hashCode, so changing any descendant
        // changes this node's hash.
        return Objects.hash(isChecked, children, codeDepartment, codePayee, codeStructure, codeTerritory, iconCls, idTreeSecurity, isExcluded, isExcludedOverride, itemId, itemType, leaf, level, sortOrder, text, uniqueId);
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
        sb.append("class NodeTreeSecurity {\n");
        sb.append("    isChecked: ").append(indent(this.isChecked)).append("\n");
        // Each child prints its own full block, and indent adds four spaces at every level, so a
        // grandchild's fields end up eight spaces deeper than this node's fields.
        sb.append("    children: ").append(indent(this.children)).append("\n");
        sb.append("    codeDepartment: ").append(indent(this.codeDepartment)).append("\n");
        sb.append("    codePayee: ").append(indent(this.codePayee)).append("\n");
        sb.append("    codeStructure: ").append(indent(this.codeStructure)).append("\n");
        sb.append("    codeTerritory: ").append(indent(this.codeTerritory)).append("\n");
        sb.append("    iconCls: ").append(indent(this.iconCls)).append("\n");
        sb.append("    idTreeSecurity: ").append(indent(this.idTreeSecurity)).append("\n");
        sb.append("    isExcluded: ").append(indent(this.isExcluded)).append("\n");
        sb.append("    isExcludedOverride: ").append(indent(this.isExcludedOverride)).append("\n");
        sb.append("    itemId: ").append(indent(this.itemId)).append("\n");
        sb.append("    itemType: ").append(indent(this.itemType)).append("\n");
        sb.append("    leaf: ").append(indent(this.leaf)).append("\n");
        sb.append("    level: ").append(indent(this.level)).append("\n");
        sb.append("    sortOrder: ").append(indent(this.sortOrder)).append("\n");
        sb.append("    text: ").append(indent(this.text)).append("\n");
        sb.append("    uniqueId: ").append(indent(this.uniqueId)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
