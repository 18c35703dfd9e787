/*
 * Pairs a payee id with its form configuration and form values, and turns them into label and
 * value pairs for display. fieldLabels picks the personal data form and merges every record of
 * every form value into one field-to-value map. It then walks that form's field list, drops
 * excluded names, orders the rest with FieldOrderComparator and looks up each field's value.
 * equals and hashCode cover id, config and formValues.
 */
package app.notification.document;

import com.velrerio.api.gateway.model.FormConfig;
import com.velrerio.api.gateway.model.FormConfigResponse;
import com.velrerio.api.gateway.model.FormValue;
import com.velrerio.api.gateway.model.FormValuesResponse;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public final class PayeeDetails {
    /**
     * Fields with any of these four names never appear in the fieldLabels output.
     */
    public static final ArrayList<String> excludedFieldNames = e0.k.c_2.b(
            new String[]{"firstname", "lastname", "uid_payee", "idPayee"});
    public final int id;
    public final FormConfigResponse config;
    public final FormValuesResponse formValues;

    public final List<e0.e<String, String>> fieldLabels() {
        FormConfig personalDataForm = null;
        // The first form, in config order, named either of the two kernel display names wins; if
        // none matches, no labels are built.
        for (FormConfig form : config) {
            if (e0.n.c.g.b(form.getName(), "FN_KernelDisplayEmployeeCompPlanner")
                    || e0.n.c.g.b(form.getName(), "FN_KernelDisplayEmployeefilePersonaldata")) {
                personalDataForm = form;
                break;
            }
        }
        Collection labels = null;
        if (personalDataForm != null) {
            Iterable values = this.formValues;
            Collection parsedRecords = new ArrayList<>(c.h.a.a.e(values, 10));
            // Each FormValue holds JSON for a list of string maps, which is decoded with the type
            // carried by PayeeRecordsTypeToken.
            for (Object item : values) {
                FormValue formValue = (FormValue) item;
                Gson gson = new Gson();
                String json = formValue.getValue();
                Object parsed = gson.fromJson(json != null ? json : "", new PayeeRecordsTypeToken().b);
                e0.n.c.g.d(parsed);
                parsedRecords.add((List) parsed);
            }
            // The rows come out of c.h.a.a.k, and each row's entry set is handed, together with
            // entries, to e0.k.c_2.a. The resulting key and value pairs then go to e0.k.c_2.x to
            // form valuesByField.
            Iterable rows = c.h.a.a.k(parsedRecords);
            ArrayList entries = new ArrayList<>();
            for (Map row : (Iterable<Map>) rows) {
                e0.k.c_2.a(entries, row.entrySet());
            }
            Collection pairs = new ArrayList<>(c.h.a.a.e(entries, 10));
            for (Map.Entry entry : (ArrayList<Map.Entry>) entries) {
                pairs.add(new e0.e<>(entry.getKey(), entry.getValue()));
            }
            Map valuesByField = e0.k.c_2.x(pairs);
            Gson gson = new Gson();
            String fieldsJson = personalDataForm.getFields();
            Object parsedFields = gson.fromJson(fieldsJson == null ? "" : fieldsJson,
                    new PayeeFieldsTypeToken().b);
            e0.n.c.g.d(parsedFields);
            Collection visibleFields = new ArrayList<>();
            // Fields decode with PayeeFieldsTypeToken as PopulationFieldConfig items; an excluded
            // field name keeps its field out before sorting.
            for (Object field : (Iterable) parsedFields) {
                if (!excludedFieldNames.contains(((PopulationFieldConfig) field).getFieldName())) {
                    visibleFields.add(field);
                }
            }
            Iterable sortedFields = e0.k.c_2.q(visibleFields, new FieldOrderComparator<>());
            labels = new ArrayList<>(c.h.a.a.e(sortedFields, 10));
            for (PopulationFieldConfig field : (Iterable<PopulationFieldConfig>) sortedFields) {
                String label = field.getLabel();
                // Prefer the display label of a value over its raw value
                Object value = valuesByField.get(field.getFieldName() + "_lbl");
                // For field "city" with city_lbl="Paris" and city="12", the pair is (label,
                // "Paris"). With only city="12" it is "12", and with neither it is the empty
                // string.
                if (value == null) {
                    Object rawValue = valuesByField.get(field.getFieldName());
                    if (rawValue == null) {
                        rawValue = "";
                    }
                    value = (String) rawValue;
                }
                labels.add(new e0.e<>(label, value));
            }
        }
        // When no form matched, labels is null and e0.k.f.k is iterated in its place.
        Collection allLabels = labels == null ? e0.k.f.k : labels;
        ArrayList result = new ArrayList<>();
        for (Object pair : allLabels) {
            // Only pairs whose l field, read as a CharSequence, is non-empty are kept.
            if (((CharSequence) ((e0.e) pair).l).length() > 0) {
                result.add(pair);
            }
        }
        return result;
    }

    public PayeeDetails(int id, FormConfigResponse config, FormValuesResponse formValues) {
        this.id = id;
        this.config = config;
        this.formValues = formValues;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PayeeDetails) {
                PayeeDetails that = (PayeeDetails) other;
                if (id == that.id && e0.n.c.g.b(config, that.config) && e0.n.c.g.b(formValues, that.formValues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id * 31;
        result = (result + (config != null ? config.hashCode() : 0)) * 31;
        return result + (formValues != null ? formValues.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PayeeDetails(id=").append(id).append(", config=").append(config)
                .append(", formValues=").append(formValues).append(")").toString();
    }
}
