package app.ui.dialog;

import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

// Writes a KpiHeaderModel's title and description into a dashboard_kpi_header row. One INSTANCE is shared.
public final class KpiHeaderBinder<M> implements c.c.a.a.k.c_2.a {
    public static final KpiHeaderBinder INSTANCE = new KpiHeaderBinder<>();

    @Override
    public void a(Object item, c.c.a.a.k.d finder, List payloads) {
        KpiHeaderModel model = (KpiHeaderModel) item;
        ((TextView) finder.b(R.id.kpi_header_title)).setText(model.title);
        ((TextView) finder.b(R.id.kpi_header_description)).setText(model.description);
    }
}
