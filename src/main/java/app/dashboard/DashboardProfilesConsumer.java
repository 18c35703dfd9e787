/*
 * Posts each received list of profiles into the view model's profileStateRelay as a Loaded action
 * for page 0 with hasMorePages false. The list is cast unchecked, so its elements are not
 * verified.
 */
package app.dashboard;

import app.di.ViewUtils;
import c.e.a.b;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.List;

public final class DashboardProfilesConsumer<T> implements c0.b.r.e {

    public final DashboardViewModel2 viewModel;

    public DashboardProfilesConsumer(DashboardViewModel2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        List result = (List) obj;
        b<ListModelState<DashboardProfile>> relay = this.viewModel.profileStateRelay;
        ViewUtils.postValue(relay, new ListModelState.ListAction.Loaded(result, 0, false));
    }
}
