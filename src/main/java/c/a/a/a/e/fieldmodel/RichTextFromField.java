/*
 * A FormFieldBase fixed to FormFieldType.LONG that adds value matching: two instances match when
 * g.b accepts their element info, whatever their identity.
 */
package c.a.a.a.e.fieldmodel;

import app.form.FormFieldType;
import app.form3.FormElementInfo;

import e0.n.c.g;

/**
 * Represents a long text element.
 */
public final class RichTextFromField extends FormFieldBase {

  /**
   * Same object as the inherited formElementInfo; equals, hashCode and toString read only this
   * field.
   */
  public final FormElementInfo formDetailDto;

  public RichTextFromField(FormElementInfo formDetailDto) {
    super(formDetailDto, FormFieldType.LONG);
    this.formDetailDto = formDetailDto;
  }

  /**
   * The same object is always equal; otherwise only another RichTextFromField whose info g.b
   * accepts matches.
   */
  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof RichTextFromField) {
        RichTextFromField other = (RichTextFromField) o;
        if (g.b(formDetailDto, other.formDetailDto)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    FormElementInfo formDetailDto = this.formDetailDto;
    return formDetailDto != null ? formDetailDto.hashCode() : 0;
  }

  @Override
  public String toString() {
    return new StringBuilder("RichTextFromField(formDetailDto=").append(formDetailDto).append(")").toString();
  }
}
