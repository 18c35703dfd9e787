/*
 * A FormFieldBase fixed to FormFieldType.DIVIDER by its constructor; it also implements h and
 * holds no state of its own.
 */
package c.a.a.a.e.fieldmodel;

import app.form.FormFieldType;
import app.form3.FormElementInfo;
import c.c.a.a.h;

/**
 * Represents and horizontal dividing line element.
 */
public final class DividerField extends FormFieldBase implements h {

  public DividerField(FormElementInfo formDetailDto) {
    super(formDetailDto, FormFieldType.DIVIDER);
  }
}
