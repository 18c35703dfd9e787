/*
 * Narrows the generic field view model to HtmlField, pairing one with its SectionPosition.
 */
package c.a.a.a.e.fieldviewmodel;

import app.dashboard.list.SectionPosition;
import c.a.a.a.e.fieldmodel.HtmlField;

public final class HtmlViewModel extends FormFieldViewModel<HtmlField> {
  public HtmlViewModel(HtmlField formField, SectionPosition sectionPosition) {
    super(formField, sectionPosition);
  }
}
