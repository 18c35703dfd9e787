/*
 * A FormFieldBase fixed to FormFieldType.HTML by its constructor, adding no state or behaviour of
 * its own.
 */
package c.a.a.a.e.fieldmodel;

import app.form.FormFieldType;
import app.form3.FormElementInfo;

/**
 * Represents a Html element.
 */
public final class HtmlField extends FormFieldBase {
    public HtmlField(FormElementInfo formDetailDto) {
        super(formDetailDto, FormFieldType.HTML);
    }
}
