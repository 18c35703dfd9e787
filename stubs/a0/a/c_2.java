// Stand-in for dagger.internal.MapProviderFactory under its renamed name: a provider of a map of
// providers, handed on to a MapProviderFactory built from the given map.
package a0.a;

import dagger.internal.MapProviderFactory;

import java.util.Map;

import javax.inject.Provider;

public final class c_2<K, V> implements d0.a.a<Map<K, d0.a.a<V>>> {
    private final MapProviderFactory<K, V> factory;

    // (map, synthetic accessor marker) as R8 left the private constructor's call.
    public c_2(Map<K, ? extends Provider<V>> map, Object unused) {
        MapProviderFactory.Builder<K, V> builder = MapProviderFactory.builder(map.size());
        for (Map.Entry<K, ? extends Provider<V>> entry : map.entrySet()) {
            builder.put(entry.getKey(), entry.getValue());
        }
        this.factory = builder.build();
    }

    // The map holds the providers that were put in (d0.a.a instances in this app).
    @Override
    @SuppressWarnings("unchecked")
    public Map<K, d0.a.a<V>> get() {
        return (Map<K, d0.a.a<V>>) (Map<K, ?>) factory.get();
    }

    // Stand-in for dagger.internal.MapProviderFactory.Builder: (size, synthetic accessor marker).
    public static final class b<K, V> extends a.a_2<K, V> {
        public b(int size, Object unused) {
            super(size);
        }
    }
}
