/*
 * Orders PopulationEntry objects by comparing their name fields through
 * NumericParser.compareValues. Any other argument type fails the cast.
 */
package app.notification.document;

import app.util.NumericParser;

import java.util.Comparator;

public final class ByRankComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T a, T b) {
        return NumericParser.compareValues(((PopulationEntry) a).name, ((PopulationEntry) b).name);
    }
}
