/*
 * Zip function for the live form request. It pairs a form configuration with form values into
 * PayeeDetails carrying the held population entry's id.
 */
package app.notification.document;

import com.velrerio.api.gateway.model.FormConfigResponse;
import com.velrerio.api.gateway.model.FormValuesResponse;

import io.reactivex.functions.BiFunction;

public final class NodeFormCombiner<T1, T2, R> implements BiFunction<T1, T2, R> {
    public final PopulationEntry populationEntry;

    @Override
    public final R apply(T1 t1, T2 t2) {
        // t1 must be the FormConfigResponse and t2 the FormValuesResponse, matching the order in
        // which the sources are passed to zip. Reversed sources fail these casts.
        FormValuesResponse formValuesResponse = (FormValuesResponse) t2;
        FormConfigResponse formConfigResponse = (FormConfigResponse) t1;
        Object fieldNames = PayeeDetails.excludedFieldNames;
        int id = this.populationEntry.id;
        return (R) (new PayeeDetails(id, formConfigResponse, formValuesResponse));
    }

    public NodeFormCombiner(PopulationEntry populationEntry) {
        this.populationEntry = populationEntry;
    }
}
