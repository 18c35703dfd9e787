/*
 * Binds a tile whose item is a KpiModelWrapper. It unwraps the KpiModel and fills the tile through
 * ViewUtils.bindKpiTile, using graph settings built from the current profile. It then makes the
 * row's root view open details through a KpiDetailsClickListener that reads this binder's fragment
 * when tapped.
 */
package app.dashboard.list;

import app.dashboard.model.KpiModelWrapper;
import app.di.ViewUtils;
import c.c.a.a.k.c_2.a;
import c.c.a.a.k.d;
import e0.n.c.g;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import java.util.List;

public final class KpiTileWrapperBinder<M> implements a {

    public final DashboardPayoutFragment fragment;

    public KpiTileWrapperBinder(DashboardPayoutFragment dashboardPayoutFragment) {
        this.fragment = dashboardPayoutFragment;
    }

    @Override
    public void a(Object obj, d finder, List list) {
        KpiModelWrapper kpiModelWrapper = (KpiModelWrapper) obj;
        g.f(kpiModelWrapper, "modelWrapped");
        g.f(finder, "finder");
        g.f(list, "<anonymous parameter 2>");
        KpiModel kpiModel = kpiModelWrapper.kpiModel;
        DashboardPayoutFragment dashboardPayoutFragment = this.fragment;
        // The profile is read on every bind, so a changed profile takes effect when rows are
        // rebound.
        ViewUtils.bindKpiTile(kpiModel, finder, ViewUtils.toGraphSettings(dashboardPayoutFragment.getViewModel().currentProfile.G()));
        finder.a().setOnClickListener(new KpiDetailsClickListener(this, kpiModel));
    }
}
