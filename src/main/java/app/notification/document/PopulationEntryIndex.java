/*
 * Maps entry ids to PopulationEntry nodes, keeping insertion order for iteration.
 */
package app.notification.document;

import java.util.LinkedHashMap;
import java.util.Map;

public final class PopulationEntryIndex {
    public final Map<Integer, PopulationEntry> entriesById = new LinkedHashMap<>();
}
