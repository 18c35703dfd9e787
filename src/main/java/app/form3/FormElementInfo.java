/*
 * Immutable holder that ties one template element's properties, its resolved ParsedValues and its
 * matching component together. FormDetailParser builds one of these per element and passes it to
 * the field constructors. component may be null for html and divider elements that have no backing
 * component.
 */
package app.form3;

import com.velrerio.api.objects.model.FormElementDetailDto;
import com.velrerio.app.services.form.FormElementProperties;

import e0.n.c.g;

public final class FormElementInfo {
    public final FormElementDetailDto component;
    public final FormElementProperties formProperties;
    public final ParsedValues parsedValues;

    public FormElementInfo(FormElementProperties formProperties, ParsedValues parsedValues, FormElementDetailDto component) {
        g.f(formProperties, "formProperties");
        g.f(parsedValues, "parsedValues");
        this.formProperties = formProperties;
        this.parsedValues = parsedValues;
        this.component = component;
    }

    @Override
    public boolean equals(Object obj) {
        // Returns true for the same instance, or for another FormElementInfo whose three fields
        // all compare equal pairwise through g.b.
        if (this != obj) {
            if (obj instanceof FormElementInfo) {
                FormElementInfo formElementInfo = (FormElementInfo) obj;
                if (g.b(this.formProperties, formElementInfo.formProperties) && g.b(this.parsedValues, formElementInfo.parsedValues) && g.b(this.component, formElementInfo.component)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier combination with null counted as 0: (h(formProperties)*31 +
        // h(parsedValues))*31 + h(component). Field hashes 1, 2 and 3 give 961 + 62 + 3 = 1026.
        FormElementProperties formElementProperties = this.formProperties;
        int i = 0;
        int hashCode = (formElementProperties != null ? formElementProperties.hashCode() : 0) * 31;
        ParsedValues parsedValues2 = this.parsedValues;
        int hashCode2 = (hashCode + (parsedValues2 != null ? parsedValues2.hashCode() : 0)) * 31;
        FormElementDetailDto formElementDetailDto = this.component;
        if (formElementDetailDto != null) {
            i = formElementDetailDto.hashCode();
        }
        return hashCode2 + i;
    }

    @Override
    public String toString() {
        // Produces text of the form FormElementInfo(formProperties=…, parsedValues=…, component=…)
        // from each field's own toString.
        StringBuilder i = c.b.a.a.a.i("FormElementInfo(formProperties=");
        i.append(this.formProperties);
        i.append(", parsedValues=");
        i.append(this.parsedValues);
        i.append(", component=");
        i.append(this.component);
        i.append(")");
        return i.toString();
    }
}
