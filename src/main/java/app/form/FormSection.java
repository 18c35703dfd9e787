/*
 * Holds a form section's id, title and fields, plus the fields that were visible when the section
 * was constructed.
 */
package app.form;

import c.a.a.a.e.fieldmodel.Visible;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class FormSection {
  public final String id;
  public final String title;
  public final List<Visible> fields;
  /**
   * This list is filled once in the constructor, so later changes to isVisible are not reflected;
   * it also takes no part in equals, hashCode or toString.
   */
  public final List<Visible> visibleFields;

  public FormSection(String id, String title, List<? extends Visible> fields) {
    this.id = id;
    this.title = title;
    // The list passed in is kept as it is, not copied.
    this.fields = (List<Visible>) fields;
    ArrayList visibleFields = new ArrayList();
    for (Object field : this.fields) {
      if (((Visible) field).isVisible()) {
        visibleFields.add(field);
      }
    }
    this.visibleFields = visibleFields;
  }

  public final boolean equals(Object object) {
    if (this != object) {
      if (object instanceof FormSection) {
        FormSection other = (FormSection) object;
        if (Intrinsics.areEqual(this.id, other.id) && Intrinsics.areEqual(this.title, other.title) && Intrinsics.areEqual(this.fields, other.fields)) {
          return true;
        }
        return false;
      }
      return false;
    }
    return true;
  }

  public final int hashCode() {
    // Mixes id, title and fields with multiplier 31, counting null as 0; when all three are null
    // the result is 0.
    int result = (((this.id != null ? this.id.hashCode() : 0) * 31 + (this.title != null ? this.title.hashCode() : 0)) * 31 + (this.fields != null ? this.fields.hashCode() : 0));
    return result;
  }

  public final String toString() {
    return "FormSection(id=" + this.id + ", title=" + this.title + ", fields=" + this.fields + ")";
  }

}
