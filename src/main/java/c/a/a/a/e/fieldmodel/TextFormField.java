/*
 * A FormFieldBase whose type comes from the caller rather than being fixed. It adds equals,
 * hashCode and toString over the element info and that type.
 */
package c.a.a.a.e.fieldmodel;

import app.form.FormFieldType;
import app.form3.FormElementInfo;

import e0.n.c.g;

/**
 * Represented by different elements that allow entering a value that is
 * string based.
 */
public final class TextFormField extends FormFieldBase {

  public final FormElementInfo formDetailDto;
  /**
   * Hides the inherited fieldType with the same value; getFieldType below returns this field, and
   * equality and hashing read it.
   */
  public final FormFieldType fieldType;

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof TextFormField) {
        TextFormField other = (TextFormField) o;
        if (g.b(formDetailDto, other.formDetailDto) && g.b(fieldType, other.fieldType)) {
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
    // Combines the two hashes as info hash times 31 plus type hash, so 2 and 5 give 67; a null
    // part counts as 0.
    int result = (formDetailDto != null ? formDetailDto.hashCode() : 0) * 31;
    FormFieldType fieldType = this.fieldType;
    return result + (fieldType != null ? fieldType.hashCode() : 0);
  }

  @Override
  public String toString() {
    return new StringBuilder("TextFormField(formDetailDto=").append(formDetailDto).append(", fieldType=").append(fieldType).append(")")
        .toString();
  }

  public TextFormField(FormElementInfo formDetailDto, FormFieldType fieldType) {
    super(formDetailDto, fieldType);
    this.formDetailDto = formDetailDto;
    this.fieldType = fieldType;
  }

  @Override
  public FormFieldType getFieldType() {
    return fieldType;
  }

}
