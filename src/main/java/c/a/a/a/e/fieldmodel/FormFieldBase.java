package c.a.a.a.e.fieldmodel;

import app.form.FormFieldType;
import app.form3.FormElementInfo;

import com.velrerio.api.objects.model.FormElementDetailDto;

import e0.n.c.g;

import java.util.UUID;

/**
 * Represents the base class of all form fields.
 */
public class FormFieldBase implements Visible {
    public final FormElementInfo formElementInfo;
    public final FormFieldType fieldType;

    /**
     * Get element ID
     */
    public String getElementId() {
        FormElementDetailDto component = formElementInfo.component;
        if (component != null) {
            UUID componentId = component.c();
            if (componentId != null) {
                return componentId.toString();
            }
        }
        // Falls back to the id from the form properties
        return formElementInfo.formProperties.getId();
    }

    /**
     * Check whether the element should be displayed on the UI
     */
    @Override
    public boolean isVisible() {
        return formElementInfo.parsedValues.visible;
    }

    public FormFieldBase(FormElementInfo formElementInfo, FormFieldType fieldType) {
        g.f(formElementInfo, "formElementInfo");
        g.f(fieldType, "fieldType");
        this.formElementInfo = formElementInfo;
        this.fieldType = fieldType;
    }

    public FormFieldType getFieldType() {
        return fieldType;
    }
}
