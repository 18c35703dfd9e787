/*
 * Item binder for BigSimulationMarker rows that only null-checks its three arguments and binds
 * nothing. One INSTANCE is shared.
 */
package app.dashboard.list;

import java.util.List;

import app.simulation.details.BigSimulationMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NoOpItemBinder<M> implements c.c.a.a.k.c_2.a {
    public static final NoOpItemBinder INSTANCE = new NoOpItemBinder<>();

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        // The cast throws ClassCastException if an item of another type reaches this binder.
        Intrinsics.checkNotNullParameter((BigSimulationMarker) item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewFinder, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
    }
}
