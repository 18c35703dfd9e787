/*
 * Fetches version information on request and exposes it as a one-element list in versionState. The
 * constructor only seeds versionState with an empty state whose first page is 0, so nothing loads
 * until loadVersion is called. On success the version string is posted as a Loaded action; on
 * failure Cleared is posted and showError fills errorMessages.
 */
package app.dashboard;

import app.di.ViewUtils;
import app.notification.document.PopulationDataSource;
import c.e.a.b;

import c0.b.s.b.a;

public final class VersionViewModel extends BaseViewModel {
    public final b<ListModelState<String>> versionState;
    public final PopulationDataSource gatewayService;

    public final void loadVersion() {
        ViewUtils.postValue(this.versionState, ListModelState.ListAction.Loading.INSTANCE);
        // Not wrapped in addProgress, so this load leaves isInProgress untouched; each call adds
        // one more disposable to disposables.
        c0.b.p.b disposable = c0.b.f.from(this.gatewayService.fetchVersionInfo()).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                String version = (String) o;
                ViewUtils.postValue(VersionViewModel.this.versionState, new ListModelState.ListAction.Loaded(e0.k.c_2.b(new String[]{version}), 0, false));
            }
        }, new c0.b.r.e() {
            @Override
            public void c(Object o) {
                Throwable error = (Throwable) o;
                ViewUtils.postValue(VersionViewModel.this.versionState, ListModelState.ListAction.Cleared.INSTANCE);
                BaseViewModel viewModel = VersionViewModel.this;
                viewModel.showError(error);
            }
        }, a.c_4, a.d);
        ViewUtils.addDisposable(disposable, this.disposables);
    }

    public VersionViewModel(PopulationDataSource gatewayService) {
        super();
        this.gatewayService = gatewayService;
        b relay = b.F(new ListModelState<>(0, 1));
        this.versionState = relay;
    }
}
