/*
 * Reads the current matrix index from a KpiViewState when invoked: type 0 returns the xIndex and
 * type 1 the yIndex of its matrixCurveGroup, boxed as an Integer.
 */
package unnamed;

import app.dashboard.model.KpiViewState;
import app.dashboard.model.MatrixResult;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PeriodBoundLookup extends Lambda implements Function0 {
    // 0 reads the x index, 1 the y index
    public final int type;
    public final Object state;

    public PeriodBoundLookup(int i, Object obj) {
        super(0);
        this.type = i;
        this.state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.type;
        if (i == 0) {
            MatrixResult matrixResult = ((KpiViewState) this.state).matrixCurveGroup;
            // If there is no matrix result yet, the index falls back to 0, so the returned value
            // is never null.
            return Integer.valueOf(matrixResult != null ? matrixResult.xIndex : 0);
        } else if (i == 1) {
            MatrixResult matrixResult2 = ((KpiViewState) this.state).matrixCurveGroup;
            return Integer.valueOf(matrixResult2 != null ? matrixResult2.yIndex : 0);
        } else {
            throw null;
        }
    }
}
