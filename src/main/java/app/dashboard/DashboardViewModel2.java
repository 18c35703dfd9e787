/*
 * Dashboard view model that keeps the screen's state in behavior relays, each created with a
 * default value so a subscriber receives a value at once. The constructor marks the simulations
 * list as loaded with the LandingPage values and chooses the initial landing page. That page is
 * the saved preference string, lowercased and matched against each page's key, or else the page
 * from LandingPageProvider. loadProfiles fetches the profiles through the session service wrapped
 * by addProgress, pushes them to profilesRelay or shows the error, and registers the subscription
 * in disposables.
 */
package app.dashboard;

import app.di.SimulationStore;
import app.di.ViewUtils;
import app.dashboard2.ClientConfig;
import app.dashboard2.SessionService;
import com.mobile.app.services.gateway.dashboard.DashboardRepository;
import app.landingpage.LandingPage;
import app.landingpage.LandingPageProvider;
import app.web.passport.PassportService;
import app.translation.Language;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import c.e.a.b;
import c.h.a.a;

import c0.b.r.e;

import e0.k.f;
import e0.n.c.g;

import java.util.List;

public final class DashboardViewModel2 extends BaseViewModel {
    public final SessionService sessionService;
    public final PassportService passportService;
    public final DashboardRepository dashboardService;
    public final SimulationStore preferences;
    public final b<Language> languageRelay;
    public final b<List<Language>> profilesRelay;
    public final b<Boolean> loadingRelay;
    public final b<ListModelState<DashboardProfile>> profileStateRelay;
    public final b<String> searchQueryRelay;
    public final b<ListModelState<LandingPage>> simulationsStateRelay;
    public final b<LandingPage> landingPageRelay;

    public DashboardViewModel2(SessionService sessionService, PassportService passportService, DashboardRepository dashboardService, SimulationStore preferences) {
        g.f(sessionService, "sessionService");
        g.f(passportService, "passportService");
        g.f(dashboardService, "dashboardService");
        g.f(preferences, "preferences");
        this.sessionService = sessionService;
        this.passportService = passportService;
        this.dashboardService = dashboardService;
        this.preferences = preferences;
        b<Language> language = b.F(sessionService.getActiveProfile());
        g.e(language, "BehaviorRelay.createDefa…rvice.getLanguage()\n    )");
        this.languageRelay = language;
        b profiles = b.F(f.k);
        g.e(profiles, "BehaviorRelay.createDefault(emptyList())");
        this.profilesRelay = profiles;
        b<Boolean> loading = b.F(Boolean.FALSE);
        g.e(loading, "BehaviorRelay.createDefault(false)");
        this.loadingRelay = loading;
        b<ListModelState<DashboardProfile>> profileState = b.F(new ListModelState(0, 1));
        g.e(profileState, "BehaviorRelay.createDefa…   ListModelState()\n    )");
        this.profileStateRelay = profileState;
        b<String> searchQuery = b.F("");
        g.e(searchQuery, "BehaviorRelay.createDefault(\"\")");
        this.searchQueryRelay = searchQuery;
        b<ListModelState<LandingPage>> simulationsState = b.F(new ListModelState(0, 1));
        g.e(simulationsState, "BehaviorRelay.createDefa…   ListModelState()\n    )");
        this.simulationsStateRelay = simulationsState;
        b<LandingPage> landing = b.F(LandingPage.DASHBOARD);
        g.e(landing, "BehaviorRelay.createDefault(LandingPage.DASHBOARD)");
        this.landingPageRelay = landing;
        // The simulations list is set to loaded from the LandingPage values right away, so it has
        // no fetch of its own.
        ViewUtils.applyListAction(simulationsState, new ListModelState.ListAction.Loaded(a.B(LandingPage.values()), 0, false));
        // This fallback is computed before the preference lookup and is used when nothing is
        // stored or no key matches.
        LandingPage defaultLandingPage = (LandingPage) new LandingPageProvider(ClientConfig.INSTANCE).get();
        LandingPage landingPage = null;
        // A null result means nothing was saved, and the search below is skipped.
        String savedLandingPage = preferences.preferences.getString("sd82sdf23498jdfvd0f9n983f4", null);
        if (savedLandingPage != null) {
            LandingPage[] values = LandingPage.values();
            int i = 0;
            while (true) {
                // Only the first five entries of values() are compared.
                if (i >= 5) {
                    break;
                }
                LandingPage candidate = values[i];
                String str = candidate.key;
                // Only the saved string is lowercased before the exact comparison, e.g. a stored
                // "Dashboard" matches a key "dashboard", but a key that contains capitals could
                // never match.
                String lowerCase = savedLandingPage.toLowerCase();
                g.e(lowerCase, "(this as java.lang.String).toLowerCase()");
                if (g.b(str, lowerCase)) {
                    landingPage = candidate;
                    break;
                }
                i++;
            }
        }
        // The relay is set after the search, so it always ends up holding either the matched page
        // or the provider's default.
        landing.c(landingPage != null ? landingPage : defaultLandingPage);
    }

    public final void loadProfiles() {
        // The first callback receives the profile list and the second receives any error.
        c0.b.p.b disposable = addProgress(this.sessionService.listProfiles()).h(new e() {
            @Override
            public void c(Object o) {
                List profiles = (List) o;
                DashboardViewModel2.this.profilesRelay.c(profiles);
            }
        }, new e() {
            @Override
            public void c(Object o) {
                Throwable error = (Throwable) o;
                BaseViewModel baseViewModel = DashboardViewModel2.this;
                g.e(error, "error");
                baseViewModel.showError(error);
            }
        });
        g.e(disposable, "addProgress(sessionServi…)\n            }\n        )");
        // The subscription is added to disposables so it is disposed together with the view
        // model's other subscriptions.
        ViewUtils.addTo(disposable, this.disposables);
    }
}
