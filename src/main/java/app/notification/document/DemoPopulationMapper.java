/*
 * Turns the demo population response into a list of PopulationEntry, converting each
 * PopulationNodeEntry with ViewUtils.toPopulationEntry and the held UrlResolver, in response
 * order.
 */
package app.notification.document;

import app.dashboard2.UrlResolver;
import app.di.ViewUtils;
import app.util.NumericParser;

import com.velrerio.api.gateway.model.DemoSecurePopulationResponse;
import com.velrerio.api.gateway.model.PopulationNodeEntry;

import java.util.ArrayList;

import io.reactivex.functions.Function;

public final class DemoPopulationMapper<T, R> implements Function {
    public final UrlResolver imageProvider;

    @Override
    public Object apply(Object obj) {

        // The response itself is iterated, so each of its elements must be a PopulationNodeEntry
        // or the cast inside the loop throws ClassCastException.
        Iterable list = (DemoSecurePopulationResponse) obj;

        ArrayList<PopulationEntry> entries = new ArrayList<>(NumericParser.collectionSizeOrDefault(list, 10));

        for (Object item : list) {
            PopulationNodeEntry it = (PopulationNodeEntry) item;
            PopulationEntry entry = ViewUtils.toPopulationEntry(it, imageProvider);
            entries.add(entry);
        }

        return entries;
    }

    public DemoPopulationMapper(UrlResolver imageProvider) {
        this.imageProvider = imageProvider;
    }
}
