/*
 * Base class for map-based providers. The constructor stores an unmodifiable view of the given
 * map, and the nested Builder preallocates a LinkedHashMap sized for an expected number of
 * entries.
 */
package app.provider;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

public abstract class MapFactory<K, V, V2> implements Provider {
  public final Map<K, Provider<V>> map;

  public MapFactory(Map<K, Provider<V>> map) {
    // This is a view, not a copy, so later changes to the map that was passed in still show
    // through.
    this.map = Collections.unmodifiableMap(map);
  }

  public static abstract class Builder<K, V, V2> {
    public final LinkedHashMap<K, Provider<V>> map;

    public Builder(int size) {
      // Capacity is chosen for size entries at load factor 0.75: sizes below 3 get size+1, size 12
      // gives 12/0.75+1 = 17, and sizes of 2^30 or more are capped at Integer.MAX_VALUE.
      this.map = new LinkedHashMap((size < 3 ? size + 1 : size < 1073741824 ? (int)((float)size / 0.75f + 1.0f) : Integer.MAX_VALUE));
    }
  }
}
