package app.core.main.session;

import app.session.CombinationsKt;

import java.util.List;

/**
 * Builds the combinations of a fixed size out of a range of an array; CombinationsKt does the work.
 */
public final class CombinationBuilder {
    private CombinationBuilder() {
    }

    // Adds every combination of size elements of arr[start..end] to result, data holding the one
    // being filled (CombinationsKt.combineInto). The result list only receives lists of T.
    @SuppressWarnings("unchecked")
    public static <T> void generate(T[] arr, T[] data, int start, int end, int index, int size,
            List<? extends List<? extends T>> result) {
        CombinationsKt.combineInto(arr, data, start, end, index, size, (List<List<T>>) (List<?>) result);
    }
}
