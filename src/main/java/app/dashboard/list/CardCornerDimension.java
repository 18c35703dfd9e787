/*
 * Zero-argument provider that returns the kpi_card_corner dimension as a Float in pixels. The
 * value is read from the application context's resources on each invoke. One INSTANCE is shared.
 */
package app.dashboard.list;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CardCornerDimension extends Lambda implements Function0 {
    public static final CardCornerDimension INSTANCE = new CardCornerDimension();

    public CardCornerDimension() {
        super(0);
    }

    @Override
    public final Object invoke() {
        VelrerioApplication application = VelrerioApplication.instance;
        return Float.valueOf(VelrerioApplication.getAppContext().getResources().getDimension(R.dimen.kpi_card_corner));
    }
}
