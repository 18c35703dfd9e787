// Stand-in for dagger.internal.AbstractMapFactory under its renamed name; only its Builder is used.
package a0.a;

import dagger.internal.DaggerCollections;

import java.util.LinkedHashMap;

import javax.inject.Provider;

public abstract class a {
    private a() {
    }

    // Stand-in for dagger.internal.AbstractMapFactory.Builder: a is its map of providers.
    public abstract static class a_2<K, V> {
        public final LinkedHashMap<K, Provider<V>> a;

        protected a_2(int size) {
            this.a = DaggerCollections.newLinkedHashMapWithExpectedSize(size);
        }
    }
}
