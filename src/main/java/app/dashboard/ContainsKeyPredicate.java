/*
 * Rx predicate that passes a map only when it contains the stored int key, which is autoboxed to
 * Integer for the lookup.
 */
package app.dashboard;

import io.reactivex.functions.Predicate;

import java.util.Map;

public final class ContainsKeyPredicate<T> implements Predicate {
    public final int key;

    @Override
    public boolean test(Object o) {
        Map it = (Map) o;
        return it.containsKey(this.key);
    }

    public ContainsKeyPredicate(int key) {
        this.key = key;
    }
}
