/*
 * Loads one text for a session screen as soon as the view model is built. profileState starts as
 * an empty state with first page 0, a Loading action is posted, and fetchPrivacyPolicy runs under
 * addProgress. On success LoadResultConsumer posts the text; on failure ErrorStateConsumer posts
 * Cleared and no error message is shown.
 */
package app.dashboard;

import app.di.SimulationStore;
import app.di.ViewUtils;
import app.dashboard2.SessionService;
import app.notification.document.PopulationDataSource;
import c.e.a.b;

import c0.b.s.b.a;

public final class SessionViewModel extends BaseViewModel {
    public final b<ListModelState<String>> profileState;
    public final SessionService sessionService;
    public final PopulationDataSource gatewayService;

    public final SimulationStore tenantProperties;

    public SessionViewModel(SessionService sessionService, PopulationDataSource gatewayService, SimulationStore tenantProperties) {
        super();
        this.sessionService = sessionService;
        this.gatewayService = gatewayService;
        this.tenantProperties = tenantProperties;
        b relay = b.F(new ListModelState<>(0, 1));
        this.profileState = relay;
        ViewUtils.postValue(this.profileState, ListModelState.ListAction.Loading.INSTANCE);
        c0.b.p.b disposable = addProgress(gatewayService.fetchPrivacyPolicy()).z(new LoadResultConsumer<>(this), new ErrorStateConsumer<>(this), a.c_4, a.d);
        // Adding the disposable to disposables ties this load to b(), which ends it together with
        // the rest.
        ViewUtils.addDisposable(disposable, this.disposables);
    }
}
