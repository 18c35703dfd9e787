/*
 * Specialises FormFieldViewModel for TextFormField, pairing such a field with its SectionPosition
 * and nothing more.
 */
package c.a.a.a.e.fieldviewmodel;

import app.dashboard.list.SectionPosition;
import c.a.a.a.e.fieldmodel.TextFormField;

public final class TextFieldViewModel extends FormFieldViewModel<TextFormField> {
  public TextFieldViewModel(TextFormField formField, SectionPosition sectionPosition) {
    super(formField, sectionPosition);
  }
}
