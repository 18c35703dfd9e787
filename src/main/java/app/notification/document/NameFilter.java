/*
 * Keeps only the PopulationEntry items that ViewUtils.matchesQuery accepts for the held query. It
 * returns a new list in the input's order and does not modify the input list.
 */
package app.notification.document;

import app.di.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.Function;

public final class NameFilter<T, R> implements Function {
    public final String query;

    @Override
    public Object apply(Object obj) {
        Collection destination;
        List result;

        Iterable entries = (List) obj;

        destination = new ArrayList();
        Iterator iterator = entries.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            PopulationEntry it = (PopulationEntry) element;
            // A null query is passed on as the empty string, so matchesQuery never receives null.
            String q = query != null ? query : "";
            if (ViewUtils.matchesQuery(it, q)) {
                destination.add(element);
            }
        }

        result = (List) destination;
        return result;
    }


    public NameFilter(String query) {
        this.query = query;
    }
}
