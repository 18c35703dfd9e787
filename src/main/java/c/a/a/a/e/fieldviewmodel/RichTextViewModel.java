/*
 * Binds a RichTextFromField to its SectionPosition as a FormFieldViewModel, adding nothing beyond
 * the narrowed type.
 */
package c.a.a.a.e.fieldviewmodel;

import app.dashboard.list.SectionPosition;
import c.a.a.a.e.fieldmodel.RichTextFromField;

public final class RichTextViewModel extends FormFieldViewModel<RichTextFromField> {
  public RichTextViewModel(RichTextFromField formField, SectionPosition sectionPosition) {
    super(formField, sectionPosition);
  }
}
