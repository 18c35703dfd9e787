/*
 * Combines a form configuration response and a form values response into PayeeDetails carrying the
 * held entry's id. It serves as the zip function for the demo form request.
 */
package app.notification.document;

import com.velrerio.api.gateway.model.FormConfigResponse;
import com.velrerio.api.gateway.model.FormValuesResponse;

import io.reactivex.functions.BiFunction;

public final class EntryFormCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final PopulationEntry entry;

    @Override
    public final R apply(T1 t1, T2 t2) {
        // Argument order is fixed: t1 must be the config and t2 the values. Swapping the zip
        // sources causes a ClassCastException.
        FormValuesResponse formValuesResponse = (FormValuesResponse) t2;
        FormConfigResponse formConfigResponse = (FormConfigResponse) t1;
        Object fieldNames = PayeeDetails.excludedFieldNames;
        int id = this.entry.id;
        return (R) (new PayeeDetails(id, formConfigResponse, formValuesResponse));
    }

    public EntryFormCombiner(PopulationEntry entry) {
        this.entry = entry;
    }
}
