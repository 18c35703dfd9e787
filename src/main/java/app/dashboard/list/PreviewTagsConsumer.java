/*
 * Receives the payee details loaded for the preview header and shows them: each label pair from
 * fieldLabels becomes a DoubleLineModel row in the fragment's detailsAdapter, then the header
 * arrow is made visible and the app bar is updated. DashboardPreviewHeaderBinder creates one per
 * population entry when it subscribes to the details request.
 */
package app.dashboard.list;

import android.widget.ImageView;

import com.velrerio.app.R;
import com.google.android.material.appbar.AppBarLayout;

import app.notification.document.PayeeDetails;
import app.notification.document.PopulationEntry;
import app.ui.dialog.DoubleLineModel;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.List;

public final class PreviewTagsConsumer<T> implements c0.b.r.e {
    public final DashboardPreviewHeaderBinder owner;

    public PreviewTagsConsumer(DashboardPreviewHeaderBinder dashboardPreviewHeaderBinder, PopulationEntry populationEntry) {
        this.owner = dashboardPreviewHeaderBinder;
    }

    @Override
    public final void c(Object obj) {
        PayeeDetails payeeDetails = (PayeeDetails) obj;
        c.c.a.a.f adapter = this.owner.fragment.detailsAdapter;
        List<e0.e<String, String>> fieldLabels = payeeDetails.fieldLabels();
        // The list is pre-sized from fieldLabels; one DoubleLineModel per pair keeps the labels'
        // order, with component k as one line and l as the other.
        List arrayList = new ArrayList(c.h.a.a.e(fieldLabels, 10));
        for (e0.e pair : fieldLabels) {
            arrayList.add(new DoubleLineModel((String) pair.k, (String) pair.l));
        }
        adapter.q(arrayList);
        ImageView imageView = (ImageView) this.owner.fragment.findCachedViewById(R.id.dashboard_preview_header_arrow);
        g.e(imageView, "dashboard_preview_header_arrow");
        // 0 is View.VISIBLE, so the arrow appears only once details have arrived.
        imageView.setVisibility(0);
        ((AppBarLayout) this.owner.fragment.findCachedViewById(R.id.preview_app_bar)).setExpanded(false, false);
    }
}
