package app.util.collections;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.text.StringsKt;

/**
 * The Kotlin standard library functions that the compiled code calls through one static holder:
 * each member hands on to the library function named in its comment.
 */
public final class NumericParser {
    private NumericParser() {
    }

    // CollectionsKt.listOf(element)
    public static <T> List<T> listOf(T element) {
        return CollectionsKt.listOf(element);
    }

    // CollectionsKt.listOf(elements)
    @SafeVarargs
    public static <T> List<T> listOf(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // CollectionsKt.listOf(element), under the name one caller uses
    public static <T> List<T> parse(T element) {
        return CollectionsKt.listOf(element);
    }

    // CollectionsKt.collectionSizeOrDefault(iterable, default)
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // MapsKt.mapCapacity(expectedSize)
    public static int mapCapacity(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // StringsKt.toDoubleOrNull(text)
    public static Double toDoubleOrNull(String text) {
        return StringsKt.toDoubleOrNull(text);
    }

    // ComparisonsKt.compareValues(a, b)
    public static <T extends Comparable<?>> int compareValues(T a, T b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
