// Stand-in for kotlin.collections.EmptyMap under its renamed name: k is the empty map instance.
// EmptyMap is not public, so this is a read-only map whose entries are those of MapsKt.emptyMap().
package e0.k;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;
import kotlin.collections.MapsKt;

public final class g<K, V> extends AbstractMap<K, V> {
    public static final g k = new g();

    private final Map<K, V> empty = MapsKt.emptyMap();

    private g() {
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return empty.entrySet();
    }
}
