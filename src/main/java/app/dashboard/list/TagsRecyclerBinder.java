/*
 * Binds the EmptyModel row of the payout dashboard to a horizontal strip of filter tags. The
 * strip's adapter is taken from the fragment's FilterSectionAdapter presenter.
 */
package app.dashboard.list;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.List;

import app.dashboard.achievement.FilterSectionAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TagsRecyclerBinder<M> implements c.c.a.a.k.c_2.a {
    public final DashboardPayoutFragment fragment;

    public TagsRecyclerBinder(DashboardPayoutFragment dashboardPayoutFragment) {
        this.fragment = dashboardPayoutFragment;
    }

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        Intrinsics.checkNotNullParameter((EmptyModel) item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewFinder, "finder");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        RecyclerView recyclerView = (RecyclerView) viewFinder.b(R.id.tags_recycler_view);
        recyclerView.getContext();
        // Orientation 0 is horizontal, not reversed. A fresh layout manager is installed on every
        // bind.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
        FilterSectionAdapter presenter = this.fragment.presenter;
        // The presenter must be initialized before this row binds. Otherwise the
        // uninitialized-property exception is thrown, and it names filterHelper rather than
        // presenter.
        if (presenter != null) {
            recyclerView.setAdapter(presenter.adapter);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("filterHelper");
            throw null;
        }
    }
}
