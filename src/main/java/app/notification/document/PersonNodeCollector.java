/*
 * Flattens a list of root entries into one list and keeps the entries whose nodeType is 14. It
 * returns them as a new list ordered by ByRankComparator, which compares names.
 */
package app.notification.document;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Function;
import kotlin.collections.CollectionsKt;

public final class PersonNodeCollector<T, R> implements Function {
    public static final PersonNodeCollector INSTANCE = new PersonNodeCollector();

    // flattens the tree, keeps the person nodes (type 14) and sorts them by name
    @Override
    public Object apply(Object obj) {
        Iterable<PopulationEntry> roots = (List) obj;
        ArrayList<PopulationEntry> flattened = new ArrayList<>();

        // The first four levels are added inline and deeper levels go through NodeFlattener, which
        // gives the same depth-first pre-order as full recursion. Example: root R with child C and
        // grandchild G yields R, C, G.
        for (PopulationEntry root : roots) {
            flattened.add(root);
            for (PopulationEntry child : root.children) {
                flattened.add(child);
                for (PopulationEntry grandChild : child.children) {
                    flattened.add(grandChild);
                    for (PopulationEntry greatGrandChild : grandChild.children) {
                        flattened.add(greatGrandChild);
                        for (PopulationEntry descendant : greatGrandChild.children) {
                            NodeFlattener.INSTANCE.collectDescendants(descendant, flattened);
                        }
                    }
                }
            }
        }

        ArrayList<PopulationEntry> persons = new ArrayList<>();
        for (PopulationEntry entry : flattened) {
            if (entry.nodeType == 14) {
                persons.add(entry);
            }
        }

        // sortedWith leaves the persons list untouched and returns a separate sorted list.
        return CollectionsKt.sortedWith(persons, new ByRankComparator<PopulationEntry>());
    }
}
