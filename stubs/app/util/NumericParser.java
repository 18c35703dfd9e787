// Stand-in for the Kotlin standard library's collection and comparison helpers
// (kotlin.collections.CollectionsKt, kotlin.comparisons.ComparisonsKt) under a renamed name.
package app.util;

import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class NumericParser {
    private NumericParser() {
    }

    // CollectionsKt.collectionSizeOrDefault(Iterable, int)
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // ComparisonsKt.compareValues(Comparable, Comparable)
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
