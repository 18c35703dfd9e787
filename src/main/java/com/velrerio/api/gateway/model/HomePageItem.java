/*
 * Holds one home page item as plain fields, with Gson's SerializedName annotations tying each
 * snake_case JSON key to a camelCase field. equals, hashCode and toString all walk the same
 * thirteen fields in the same order. A field added or removed must change in all three, so that
 * equal items still hash alike and print in full. toString hands every value to indent so that
 * null and multi-line values print consistently.
 */
package com.velrerio.api.gateway.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class HomePageItem {
  /**
   * Every field starts as null, and Objects.equals and Objects.hash below accept null, so two
   * items that both lack a value still match on that field.
   */
  @SerializedName("html_content")
  private String htmlContent = null;

  @SerializedName("html_content_original")
  private String htmlContentOriginal = null;

  @SerializedName("id_dashboard")
  private Integer idDashboard = null;

  @SerializedName("id_home_page_item")
  private Integer idHomePageItem = null;

  @SerializedName("id_home_page_item_type")
  private Integer idHomePageItemType = null;

  @SerializedName("id_report")
  private String idReport = null;

  /**
   * The size, height, width and toolbar values are kept as text, so equals compares them as
   * strings: "100" and "100.0" count as different.
   */
  @SerializedName("is_size_percentage")
  private String isSizePercentage = null;

  @SerializedName("order_home_page_item")
  private Integer orderHomePageItem = null;

  @SerializedName("report_alignment")
  private String reportAlignment = null;

  @SerializedName("report_height")
  private String reportHeight = null;

  @SerializedName("report_hide_toolbar")
  private String reportHideToolbar = null;

  @SerializedName("report_width")
  private String reportWidth = null;

  @SerializedName("use_translate")
  private Boolean useTranslate = null;


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
        return true;
        }
        // Comparing getClass rather than using instanceof means an instance of a subclass never
        // equals a plain HomePageItem, which keeps equals symmetric.
        if (o == null || getClass() != o.getClass()) {
        return false;
        }
        HomePageItem homePageItem = (HomePageItem) o;
        return Objects.equals(this.htmlContent, homePageItem.htmlContent) &&
            Objects.equals(this.htmlContentOriginal, homePageItem.htmlContentOriginal) &&
            Objects.equals(this.idDashboard, homePageItem.idDashboard) &&
            Objects.equals(this.idHomePageItem, homePageItem.idHomePageItem) &&
            Objects.equals(this.idHomePageItemType, homePageItem.idHomePageItemType) &&
            Objects.equals(this.idReport, homePageItem.idReport) &&
            Objects.equals(this.isSizePercentage, homePageItem.isSizePercentage) &&
            Objects.equals(this.orderHomePageItem, homePageItem.orderHomePageItem) &&
            Objects.equals(this.reportAlignment, homePageItem.reportAlignment) &&
            Objects.equals(this.reportHeight, homePageItem.reportHeight) &&
            Objects.equals(this.reportHideToolbar, homePageItem.reportHideToolbar) &&
            Objects.equals(this.reportWidth, homePageItem.reportWidth) &&
            Objects.equals(this.useTranslate, homePageItem.useTranslate);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal items always give equal hashes; null
        // fields are allowed.
        return Objects.hash(htmlContent, htmlContentOriginal, idDashboard, idHomePageItem, idHomePageItemType, idReport, isSizePercentage, orderHomePageItem, reportAlignment, reportHeight, reportHideToolbar, reportWidth, useTranslate);
    }

    /**
     * Returns "null" for a null value, otherwise its toString with every "\n" turned into "\n
     * ", so "a\nb" becomes "a\n    b" and later lines of a nested value line up under their field.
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
        // Each field line starts with four spaces, matching the four spaces indent puts after each
        // newline inside a value.
        sb.append("class HomePageItem {\n");
        sb.append("    htmlContent: ").append(indent(this.htmlContent)).append("\n");
        sb.append("    htmlContentOriginal: ").append(indent(this.htmlContentOriginal)).append("\n");
        sb.append("    idDashboard: ").append(indent(this.idDashboard)).append("\n");
        sb.append("    idHomePageItem: ").append(indent(this.idHomePageItem)).append("\n");
        sb.append("    idHomePageItemType: ").append(indent(this.idHomePageItemType)).append("\n");
        sb.append("    idReport: ").append(indent(this.idReport)).append("\n");
        sb.append("    isSizePercentage: ").append(indent(this.isSizePercentage)).append("\n");
        sb.append("    orderHomePageItem: ").append(indent(this.orderHomePageItem)).append("\n");
        sb.append("    reportAlignment: ").append(indent(this.reportAlignment)).append("\n");
        sb.append("    reportHeight: ").append(indent(this.reportHeight)).append("\n");
        sb.append("    reportHideToolbar: ").append(indent(this.reportHideToolbar)).append("\n");
        sb.append("    reportWidth: ").append(indent(this.reportWidth)).append("\n");
        sb.append("    useTranslate: ").append(indent(this.useTranslate)).append("\n");
        sb.append("}");
        return sb.toString();
    }
}
