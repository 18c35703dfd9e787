// Stand-in for kotlin.collections.CollectionsKt under a third renamed name (members used by SegmentView).
package o5;

import java.util.List;
import kotlin.collections.CollectionsKt;

public final class r_2 {
    private r_2() {
    }

    // firstOrNull(List)
    public static <T> T p(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    // getOrNull(List, index), with the index first
    public static <T> T r(int index, List<? extends T> list) {
        return CollectionsKt.getOrNull(list, index);
    }
}
