/*
 * Binds a DoubleLineModel to a KPI header row. The title and description texts come from the
 * model's two provider functions, which are invoked on every bind so the texts follow whatever
 * they currently return. One INSTANCE is shared.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

import app.ui.dialog.DoubleLineModel;
import kotlin.jvm.internal.Intrinsics;

public final class KpiHeaderBinder<M> implements c.c.a.a.k.c_2.a {
    public static final KpiHeaderBinder INSTANCE = new KpiHeaderBinder<>();

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        DoubleLineModel doubleLineModel = (DoubleLineModel) item;
        Intrinsics.checkNotNullParameter(doubleLineModel, "model");
        Intrinsics.checkNotNullParameter(viewFinder, "finder");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.kpi_header_title);
        // Each lookup is null-checked before its cast. A layout without one of the two ids
        // therefore fails with a message naming the expression.
        Intrinsics.checkNotNullExpressionValue(titleView, "finder.find<TextView>(R.id.kpi_header_title)");
        ((TextView) titleView).setText(doubleLineModel.titleProvider.invoke());
        View descriptionView = viewFinder.b(R.id.kpi_header_description);
        Intrinsics.checkNotNullExpressionValue(descriptionView, "finder.find<TextView>(R.id.kpi_header_description)");
        ((TextView) descriptionView).setText(doubleLineModel.descriptionProvider.invoke());
    }
}
