/*
 * Searches a page's entries for the first one whose id equals the held node id, and returns that
 * entry.
 */
package app.notification.document;

import java.util.NoSuchElementException;

import io.reactivex.functions.Function;

public final class NodeByIdFinder<T, R> implements Function {
    public final int nodeId;

    @Override
    public Object apply(Object obj) {
        PopulationEntryListPart page = (PopulationEntryListPart) obj;
        for (PopulationEntry item : page.entries) {

            int id = item.id;
            if (id == this.nodeId) {
                return item;

            }
        }
        // With no match this throws NoSuchElementException, which inside an RxJava map reaches
        // subscribers as an error.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    public NodeByIdFinder(int nodeId) {
        this.nodeId = nodeId;
    }
}
