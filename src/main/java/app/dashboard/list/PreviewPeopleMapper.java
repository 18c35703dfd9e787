/*
 * Maps each emitted population hierarchy to a stream built from the preview fragment's people
 * grid. The hierarchy value itself is only null-checked. The KPI id comes from the preview
 * arguments, is parsed as an integer and is passed with the view model to GridEntryMapper. The
 * grid's chained calls then produce the returned stream.
 */
package app.dashboard.list;

import com.velrerio.app.views.dashboard.DashboardPreviewFragment;

import app.notification.document.PopulationHierarchy;
import app.dashboard.GridEntryMapper;
import app.dashboard.PeopleViewModel;
import io.reactivex.functions.Function;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewPeopleMapper<T, R> implements Function {
    public final DashboardPreviewFragment fragment;

    public PreviewPeopleMapper(DashboardPreviewFragment dashboardPreviewFragment) {
        this.fragment = dashboardPreviewFragment;
    }

    @Override
    public Object apply(Object hierarchy) {
        Intrinsics.checkNotNullParameter((PopulationHierarchy) hierarchy, "it");
        DashboardPreviewFragment dashboardPreviewFragment = this.fragment;
        int i = DashboardPreviewFragment.FIRST_POSITION;
        PeopleViewModel viewModel = dashboardPreviewFragment.getViewModel();
        DashboardPreviewFragmentArgs previewArguments = this.fragment.getPreviewArguments();
        Intrinsics.checkNotNullExpressionValue(previewArguments, "previewArguments");
        // The personal KPI id is stored as a string, so a non-numeric id throws
        // NumberFormatException here on every emission.
        int id = Integer.parseInt(previewArguments.getPersonalKpis().getId());
        c0.b.f grid = c0.b.f.from(viewModel.grid.flatMapMaybe(new GridEntryMapper<>(viewModel, id))).m();
        Intrinsics.checkNotNullExpressionValue(grid, "peopleGrid.flatMap { gri\u2026 }.distinctUntilChanged()");
        return grid.f();
    }
}
