/*
 * Wraps an entire list as a single page with page number 1 and a total equal to the list size.
 * Example: seven entries give PopulationEntryListPart(1, 7, list).
 */
package app.notification.document;

import java.util.List;

import io.reactivex.functions.Function;

public final class PopulationPageMapper<T, R> implements Function {
    public static final PopulationPageMapper INSTANCE = new PopulationPageMapper();

    @Override
    public Object apply(Object obj) {
        List page = (List) obj;
        return new PopulationEntryListPart(1, page.size(), page);
    }
}
