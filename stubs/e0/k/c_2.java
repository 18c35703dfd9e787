// Stand-in for kotlin.collections.CollectionsKt (with the MapsKt members merged into it) under its renamed name.
// Each member's meaning was read from its call sites; the library member is named above each one.
package e0.k;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class c_2 {
    private c_2() {
    }

    // addAll(MutableCollection, Iterable)
    public static <T> boolean a(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    // arrayListOf(vararg)
    @SafeVarargs
    public static <T> ArrayList<T> b(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }

    // first(Iterable)
    public static <T> T c(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    // first(List)
    public static <T> T d(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    // firstOrNull(List)
    public static <T> T e(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // MapsKt.getValue(Map, key)
    public static <K, V> V g(Map<K, ? extends V> map, K key) {
        return MapsKt.getValue(map, key);
    }

    // joinToString$default(Iterable, separator, prefix, postfix, limit, truncated, transform, mask)
    public static <T> String h(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask) {
        return CollectionsKt.joinToString(iterable,
                (mask & 1) != 0 ? ", " : separator,
                (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix,
                (mask & 8) != 0 ? -1 : limit,
                (mask & 16) != 0 ? "..." : truncated,
                (mask & 32) != 0 ? null : transform);
    }

    // last(List)
    public static <T> T i(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    // listOf(vararg)
    @SafeVarargs
    public static <T> List<T> j(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    // mutableListOf(vararg)
    @SafeVarargs
    public static <T> List<T> l(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    // optimizeReadOnlyList(List)
    public static <T> List<T> m(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    // MapsKt.optimizeReadOnlyMap(Map)
    public static <K, V> Map<K, V> n(Map<K, ? extends V> map) {
        return MapsKt.optimizeReadOnlyMap(map);
    }

    // removeAll(MutableList, predicate)
    public static <T> boolean o(List<T> list, Function1<? super T, Boolean> predicate) {
        return CollectionsKt.removeAll(list, predicate);
    }

    // sorted(Iterable)
    public static <T extends Comparable<? super T>> List<T> p(Iterable<? extends T> iterable) {
        return CollectionsKt.sorted(iterable);
    }

    // sortedWith(Iterable, Comparator)
    public static <T> List<T> q(Iterable<? extends T> iterable, java.util.Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // throwCountOverflow()
    public static void s() {
        CollectionsKt.throwCountOverflow();
    }

    // throwIndexOverflow()
    public static void t() {
        CollectionsKt.throwIndexOverflow();
    }

    // toCollection(Iterable, destination)
    public static <T, C extends Collection<? super T>> C u(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    // toIntArray(Collection<Int>)
    public static int[] v(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }

    // toList(Iterable)
    public static <T> List<T> w(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    // MapsKt.toMap(Iterable<Pair>); the project's pairs are e0.e, so each goes in as a kotlin.Pair.
    public static <K, V> Map<K, V> x(Iterable<? extends e0.e<? extends K, ? extends V>> pairs) {
        List<Pair<K, V>> kotlinPairs = new ArrayList<>();
        for (e0.e<? extends K, ? extends V> pair : pairs) {
            kotlinPairs.add(new Pair<>(pair.k, pair.l));
        }
        return MapsKt.toMap(kotlinPairs);
    }

    // toMutableList(Collection)
    public static <T> List<T> A(Collection<? extends T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    // MapsKt.toMutableMap(Map)
    public static <K, V> Map<K, V> B(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    // toSet(Iterable)
    public static <T> Set<T> C(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
