/*
 * Maps a numeric position to label text from a MatrixDefinition: type 0 reads xLabels and type 1
 * reads yLabels, returning the l field of the pair at that index, cast to String.
 */
package unnamed;

import app.dashboard.model.MatrixDefinition;

import kotlin.jvm.internal.Lambda;

public final class PeriodLabelFunction extends Lambda implements e0.n.b.l {
    // 0 reads x labels, 1 y labels
    public final int type;
    public final Object matrix;

    public PeriodLabelFunction(int i, Object obj) {
        super(1);
        this.type = i;
        this.matrix = obj;
    }

    @Override // e0.n.b.l
    public final Object c(Object obj) {
        int i = this.type;
        if (i == 0) {
            int intValue = ((Number) obj).intValue();
            // The index comes from intValue, which drops any fraction, e.g. 2.7 gives 2.
            return (String) ((MatrixDefinition) this.matrix).xLabels.get(intValue).l;
        }
        if (i == 1) {
            int intValue2 = ((Number) obj).intValue();
            return (String) ((MatrixDefinition) this.matrix).yLabels.get(intValue2).l;
        }
        throw null;
    }
}
