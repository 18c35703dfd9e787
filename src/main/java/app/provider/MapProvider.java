package app.provider;

import java.util.Map;

import javax.inject.Provider;

public final class MapProvider<K, V> extends MapFactory<K, V, Provider<V>> {

		public MapProvider(Map<K, Provider<V>> contributingMap) {
			super(contributingMap);
		}

		/** Returns a map whose iteration order is that of the elements as they were added to the map. */
		@Override
		public Object get() {
			return map;
		}

		public static final class Builder<K, V> extends MapFactory.Builder<K, V, Provider<V>> {
			public Builder(int size) {
				super(size);
			}
		}
}
