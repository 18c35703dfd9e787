/*
 * Fills the preview screen's header when a PopulationEntry arrives: the avatar is requested into
 * the fragment's avatarTarget with a placeholder chosen for the entry, and the title and
 * description take the entry's name and description. It then starts a payee details request whose
 * result PreviewTagsConsumer turns into the details list. The returned disposable goes into the
 * fragment's disposables with its other subscriptions.
 */
package app.dashboard.list;

import android.widget.TextView;

import c0.b.p.b;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.DashboardPreviewFragment;

import app.di.ViewUtils;
import app.notification.document.PopulationEntry;

import e0.n.c.g;

public final class DashboardPreviewHeaderBinder<T> implements c0.b.r.e {
    public final DashboardPreviewFragment fragment;

    public DashboardPreviewHeaderBinder(DashboardPreviewFragment dashboardPreviewFragment) {
        this.fragment = dashboardPreviewFragment;
    }

    @Override
    public final void c(Object obj) {
        PopulationEntry populationEntry = (PopulationEntry) obj;
        // A null entry leaves the header untouched and starts no request.
        if (populationEntry != null) {
            c.g.a.s picasso = this.fragment.picasso;
            // The fragment's picasso field must be set before any entry arrives; when it is null
            // this method throws instead of binding anything.
            if (picasso == null) {
                g.l("picasso");
                throw null;
            }
            c.g.a.w requestCreator = ViewUtils.loadImage(picasso, populationEntry.image);
            requestCreator.e(ViewUtils.placeholderFor(populationEntry));
            requestCreator.d(this.fragment.avatarTarget);
            TextView textView = (TextView) this.fragment.findCachedViewById(R.id.dashboard_preview_header_title);
            g.e(textView, "dashboard_preview_header_title");
            textView.setText(populationEntry.name);
            TextView textView2 = (TextView) this.fragment.findCachedViewById(R.id.dashboard_preview_header_description);
            g.e(textView2, "dashboard_preview_header_description");
            textView2.setText(populationEntry.description);
            // Every non-null entry starts a new details request, and each gets its own
            // PreviewTagsConsumer to receive the result.
            b disposable = c0.b.f.from(this.fragment.getPayeeViewModel().getPayeeDetails(populationEntry)).t(c0.b.o.a.a.a()).z(new PreviewTagsConsumer<>(this, populationEntry), c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
            g.e(disposable, "payeeViewModel.getPayeeD…se)\n                    }");
            ViewUtils.addTo(disposable, this.fragment.getDisposables());
        }
    }
}
