/*
 * Builds combinations recursively by filling data one position at a time and recording a result
 * each time it is full.
 */
package app.session;

import java.util.ArrayList;
import java.util.List;

public final class CombinationsKt {
    /** Adds every combination of size elements taken from arr[start..end] to result. */
    public static final <T> void combineInto(T[] arr, T[] data, int start, int end, int index, int size, List<List<T>> result) {
        e0.n.c.g.f(arr, "arr");
        e0.n.c.g.f(data, "data");
        e0.n.c.g.f(result, "result");
        // When data is full, a new list of its non-null entries is stored, so later writes into
        // data do not change results already recorded.
        if (index == size) {
            ArrayList<T> nonNull = new ArrayList<>();
            for (T item : data) {
                if (item != null) {
                    nonNull.add(item);
                }
            }
            result.add(e0.k.c_2.w(nonNull));
            return;
        }
        // The loop stops once too few elements remain to fill the remaining slots. For example,
        // with size 2, index 0, start 3 and end 3, only 1 element is left, so the loop ends.
        while (start <= end && (end - start) + 1 >= size - index) {
            data[index] = arr[start];
            start++;
            combineInto(arr, data, start, end, index + 1, size, result);
        }
    }
}
