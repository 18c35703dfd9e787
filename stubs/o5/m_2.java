// Stand-in for kotlin.collections.CollectionsKt under a second renamed name (members used by SegmentView).
package o5;

import kotlin.collections.CollectionsKt;

public final class m_2 {
    private m_2() {
    }

    // collectionSizeOrDefault(Iterable, int)
    public static <T> int i(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
