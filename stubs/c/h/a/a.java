// Stand-in for R8's merged static holder under this renamed name: static helpers of the Kotlin standard
// library and of RxJava that the code calls. Each member's meaning was read from its call sites; the library
// member is named above each one.
package c.h.a;

import io.reactivex.exceptions.Exceptions;
import java.util.List;
import java.util.Map;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

public final class a {
    private a() {
    }

    // CharsKt.checkRadix(int)
    public static int c(int radix) {
        return CharsKt.checkRadix(radix);
    }

    // CollectionsKt.collectionSizeOrDefault(Iterable, int)
    public static <T> int e(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    // ComparisonsKt.compareValues(Comparable, Comparable)
    public static <T extends Comparable<?>> int f(T first, T second) {
        return ComparisonsKt.compareValues(first, second);
    }

    // StringsKt.equals(String, String, ignoreCase = true)
    public static boolean g(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    // ArraysKt.contains(Array, element)
    public static <T> boolean g(T[] array, T element) {
        return kotlin.collections.ArraysKt.contains(array, element);
    }

    // ArraysKt.first(IntArray)
    public static int j(int[] array) {
        return ArraysKt.first(array);
    }

    // CollectionsKt.flatten(Iterable<Iterable>)
    public static <T> List<T> k(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }

    // LazyKt.lazy(Function0), handed back as the renamed Lazy type.
    public static <T> e0.c_2<T> r(Function0<? extends T> initializer) {
        Lazy<T> lazy = LazyKt.lazy(initializer);
        return new e0.c_2<T>() {
            @Override
            public T getValue() {
                return lazy.getValue();
            }

            @Override
            public boolean isInitialized() {
                return lazy.isInitialized();
            }

            @Override
            public String toString() {
                return lazy.toString();
            }
        };
    }

    // CollectionsKt.listOf(element)
    public static <T> List<T> s(T element) {
        return CollectionsKt.listOf(element);
    }

    // MapsKt.mapCapacity(int)
    public static int t(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    // io.reactivex.exceptions.Exceptions.throwIfFatal(Throwable)
    public static void z(Throwable error) {
        Exceptions.throwIfFatal(error);
    }

    // ArraysKt.toList(Array)
    public static <T> List<T> B(T[] array) {
        return ArraysKt.toList(array);
    }

    // MapsKt.toSingletonMap(Map)
    public static <K, V> Map<K, V> C(Map<? extends K, ? extends V> map) {
        return MapsKt.toSingletonMap(map);
    }

    // MapsKt.withDefault(Map, defaultValue)
    public static <K, V> Map<K, V> F(Map<K, ? extends V> map, Function1<? super K, ? extends V> defaultValue) {
        return MapsKt.withDefault(map, defaultValue);
    }

    // MapsKt.withDefault(MutableMap, defaultValue), named withDefaultMutable on the JVM
    public static <K, V> Map<K, V> G(Map<K, V> map, Function1<? super K, ? extends V> defaultValue) {
        return MapsKt.withDefaultMutable(map, defaultValue);
    }
}
