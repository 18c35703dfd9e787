/*
 * Moves the KpiViewState matrix position to the label at a given index, then returns Unit. Type 0
 * sets the x coordinate from xLabels and type 1 the y coordinate from yLabels; the other axis is
 * passed as null.
 */
package unnamed;

import app.dashboard.model.KpiViewState;
import app.dashboard.model.MatrixDefinition;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class PeriodValueFunction extends Lambda implements e0.n.b.l {
    // 0 picks an x label, 1 a y label
    public final int type;
    /**
     * This is the label count used to wrap the index; it must not be zero, because the modulo
     * divides by it.
     */
    public final int count;
    public final Object matrix;
    public final Object state;

    public PeriodValueFunction(int i, int i2, Object obj, Object obj2) {
        super(1);
        this.type = i;
        this.count = i2;
        this.matrix = obj;
        this.state = obj2;
    }

    @Override // e0.n.b.l
    public final Object c(Object obj) {
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                int intValue = ((Number) obj).intValue();
                // wraps negative positions around the label count
                e0.e<Double, String> eVar = ((MatrixDefinition) this.matrix).yLabels.get(Math.abs((intValue < 0 ? intValue + this.count : intValue) % this.count));
                ((KpiViewState) this.state).setMatrixPosition(null, eVar.k);
                return Unit.INSTANCE;
            }
            throw null;
        }
        int intValue2 = ((Number) obj).intValue();
        // A negative index first has count added, then the remainder is taken and made positive,
        // e.g. with count 5, -2 gives 3, 7 gives 2 and -7 gives abs(-2) = 2.
        e0.e<Double, String> eVar2 = ((MatrixDefinition) this.matrix).xLabels.get(Math.abs((intValue2 < 0 ? intValue2 + this.count : intValue2) % this.count));
        ((KpiViewState) this.state).setMatrixPosition(eVar2.k, null);
        return Unit.INSTANCE;
    }
}
