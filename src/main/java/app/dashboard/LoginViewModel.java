/*
 * Runs the login screen's flow from user name to tenant session. The steps go in this order:
 * selectClient fetches the auth configs for the chosen client, selectAuthConfig starts either form
 * login or external login, persistPreferences and loadTenants fetch the tenants, and selectTenant
 * logs into one tenant and then opens a session. Each step reads fields set by the steps before
 * it, such as userName, selectedClient, authConfigs and the tenantsRelay value. Results go out
 * through the relays and through actions. The constructor subscribes to the alert results tagged
 * LOGIN_ERROR_TAG, UPDATE_TAG and NOT_SUPPORTED_TAG, which are the tags of the dialogs this class
 * posts. Every subscription is added to disposables through ViewUtils.addDisposable.
 */
package app.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Looper;
import android.webkit.CookieManager;

import app.di.MockInterceptor;
import app.di.PreferencesHolder;
import app.di.ViewUtils;
import app.dashboard2.ClientConfig;
import app.dashboard2.LoginDataHolder;
import app.dashboard2.SemverAtLeastCheck;
import app.dashboard2.SemverAtMostCheck;
import app.dashboard2.SemverEqualsCheck;
import app.dashboard2.SessionService;
import app.dashboard2.TenantLoginStatus;
import app.dashboard2.Version;
import app.dialog.AlertDialogParams;
import app.dialog.AlertDialogResult;
import app.dialog.DialogButton;
import app.dialog.DialogNavigation;
import app.web.passport.PassportService;
import app.login.ui.LoginToExternalLoginDirections;
import app.session.ErrorClassifier;
import app.session.ErrorReporter;
import app.session.ProfileSubject;
import app.session.network.TenantPrefs;
import app.translation.TranslationKey;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.model.AuthConfig;
import com.velrerio.api.passport.model.AuthConfigs;
import com.velrerio.api.passport.model.Client;
import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;
import com.velrerio.app.services.LoginData;
import com.velrerio.app.services.passport.TenantEndpoint;
import com.velrerio.app.views.login.external.ExternalLoginParams;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

public final class LoginViewModel extends BaseViewModel {
    /**
     * Filled once by the static block with two user-name-to-password entries, kept in insertion
     * order.
     */
    public static final Map<String, String> TEST_ACCOUNTS;
    /**
     * Carries AuthAction values for the screen. The constructor seeds it with PrefillLogin and
     * logout sends ClearLogin. Client and config selection send UserNameSet, ChooseLoginType,
     * DisableLogin or EnableLogin.
     */
    public final c.e.a.b<AuthAction> stateRelay;
    /**
     * Messages for display. postError reworks a message before handing it over, while loadTenants
     * writes to it directly, including "" to clear it.
     */
    public final c.e.a.b<String> errorRelay;
    /**
     * Starts as FALSE and is set back to false here only when the tenant list comes back empty.
     */
    public final c.e.a.b<Boolean> loadingRelay;
    /**
     * Holds the tenant list state. loadTenants writes it through ViewUtils.setRelayValue, and
     * selectTenant reads it with G() to look up a tenant's name.
     */
    public final c.e.a.b<ListModelState<TenantEndpoint>> tenantsRelay;
    public final ProfileSubject<Boolean> navigationEvents;
    /**
     * Cleared by logout; no other method in this class sets it.
     */
    public boolean busy;

    /**
     * List of available clients.
     */
    public List<? extends Client> clients;
    /**
     * May be null. selectClient and persistPreferences substitute "", but selectAuthConfig passes
     * it through g.d and into the actions as it is, so it must be set before a config is chosen.
     */
    public String userName;
    /**
     * Set by selectClient before the auth-config request starts. The success callback and
     * selectAuthConfig both read it back.
     */
    public Client selectedClient;
    public AuthConfig selectedAuthConfig;
    /**
     * Replaced by each getAuthConfigs result. selectAuthConfig searches it by ID, so it has to be
     * filled before that call.
     */
    public List<? extends AuthConfig> authConfigs;
    public final PassportService passportService;
    public final SessionService sessionService;
    public final PreferencesHolder globalProperties;
    /**
     * Kept in step with sessionService.getLoginToken by the constructor's subscription, and holds
     * "" when the token is null.
     */
    public String currentTenant;
    /**
     * Set at the start of selectTenant and reset to "" once the session result arrives, whether or
     * not the login succeeded.
     */
    public String selectedTenantId;
    /**
     * Read from preferences in the constructor with a default of true. persistPreferences writes
     * it back under the same key.
     */
    public boolean rememberUser;

    /**
     * Returns the per-user fields to the values the constructor gives them, sends ClearLogin,
     * blanks the error, and drops the passport cookies. A later external login then starts without
     * the old cookie state.
     */
    public final void logout() {
        // user setup
        busy = false;
        userName = null;
        selectedClient = null;
        clients = e0.k.f.k;
        selectedAuthConfig = null;
        // errors and auth state
        authConfigs = e0.k.f.k;
        stateRelay.c(new AuthAction.ClearLogin());
        // Passing "" rather than null matters here: postError replaces null with the generic error
        // text, whereas "" passes through as "" and clears the message.
        postError("");
        // reset cookies
        CookieManager cookieManager = CookieManager.getInstance();
        g.e(cookieManager, "CookieManager.getInstance()");
        String baseUrl = PassportApiClient.DEFAULT_URL;
        g.e(baseUrl, "PassportApiClient.DEFAULT_URL");
        // Only cookies for PassportApiClient.DEFAULT_URL are passed to ViewUtils.clearCookies;
        // cookies for other hosts are not touched here.
        ViewUtils.clearCookies(cookieManager, baseUrl);
    }

    /**
     * Finds the first client whose ID equals id, so with duplicate IDs the later ones are never
     * used. It records that client, sends UserNameSet, requests the auth configs for the user name
     * and client ID, and returns as soon as the request is subscribed. The callbacks act when the
     * result arrives.
     */
    public final void selectClient(String id) {
        g.f(id, "id");
        String userName = this.userName;
        // A null name becomes "", so neither the request nor UserNameSet receives null.
        if (userName == null) {
            userName = "";
        }
        for (Client client : clients) {
            if (g.b(client.getID(), id)) {
                selectedClient = client;
                stateRelay.c(new AuthAction.UserNameSet(userName));
                PassportService service = passportService;
                Client client2 = selectedClient;
                g.d(client2);
                String id2 = client2.getID();
                g.e(id2, "client!!.id");
                String currentUser = userName;
                c0.b.p.b authDisposable =
                        addProgress(service.getAuthConfigs(userName, id2))
                                .z(new c0.b.r.e() {
                                        @Override
                                        public void c(Object obj) {
                                            ArrayList list = (AuthConfigs) obj;
                                            LoginViewModel viewModel = LoginViewModel.this;
                                            g.e(list, "result");
                                            viewModel.authConfigs = list;
                                            // No configs means the user cannot sign in to this
                                            // client, so the login_no_tenants text is posted as an
                                            // error.
                                            if (list.isEmpty()) {
                                                LoginViewModel viewModel2 = LoginViewModel.this;
                                                viewModel2.postError(VelrerioApplication.getAppContext().getString(R.string.login_no_tenants));
                                            } else if (list.size() == 1) {
                                                LoginViewModel viewModel2 = LoginViewModel.this;
                                                Object first = e0.k.c_2.d(list);
                                                g.e(first, "result.first()");
                                                String id = ((AuthConfig) first).getID();
                                                g.e(id, "result.first().id");
                                                viewModel2.selectAuthConfig(id);
                                            } else {
                                                LoginViewModel viewModel2 = LoginViewModel.this;
                                                c.e.a.b<AuthAction> relay = viewModel2.stateRelay;
                                                // Uses the name captured when selectClient ran
                                                // (possibly the "" substitute), not the current
                                                // field, so a later change to userName does not
                                                // reach this action.
                                                String user = currentUser;
                                                Client client = viewModel2.selectedClient;
                                                g.d(client);
                                                relay.c(new AuthAction.ChooseLoginType(user, client, list));
                                            }
                                        }
                                    },
                                    new c0.b.r.e() {
                                        @Override
                                        public void c(Object obj) {
                                            // Request failures are reported and then turned into a
                                            // user message by onLoginError, the same path that
                                            // selectTenant's errors take.
                                            Throwable error = (Throwable) obj;
                                            ErrorReporter reporter = ErrorReporter.INSTANCE;
                                            g.e(error, "error");
                                            reporter.reportError(error, "");
                                            LoginViewModel.onLoginError(LoginViewModel.this, error);
                                        }
                                    },
                                    c0.b.s.b.a.c_4,
                                    c0.b.s.b.a.d
                                );
                g.e(authDisposable, "addProgress(passportServ\u2026)\n            }\n        )");
                ViewUtils.addDisposable(authDisposable, disposables);
                return;
            }
        }
        // Reached only when no client matches, including when clients is still the constructor's
        // initial value or an empty list.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Looks up the config by ID in authConfigs and branches on its mode. A mode matching "FORMS"
     * only sends DisableLogin. Any other mode prepares external-login parameters, sends
     * EnableLogin and navigates to the external login screen.
     */
    public final void selectAuthConfig(String id) {
        g.f(id, "id");
        // Set before the search, so even a lookup that ends in NoSuchElementException leaves
        // mocking switched off.
        MockInterceptor.mockEnabled = false;
        for (AuthConfig currentConfig : authConfigs) {
            if (g.b(currentConfig.getID(), id)) {
                selectedAuthConfig = currentConfig;
                g.d(currentConfig);
                if (e0.s.h.c(currentConfig.getMode(), "FORMS", true)) {
                    c.e.a.b<AuthAction> relay = stateRelay;
                    String user = this.userName;
                    g.d(user);
                    Client client = selectedClient;
                    g.d(client);
                    relay.c(new AuthAction.DisableLogin(user, client, currentConfig));
                } else {
                    PreferencesHolder prefs = globalProperties;
                    String userName = this.userName;
                    if (userName == null) {
                        userName = "";
                    }
                    g.f(userName, "userName");
                    // The stored user name is compared with ViewUtils.normalizeUserName of the
                    // current one. When they differ, for example after a different user signs in,
                    // UserChangeCleanup runs before the external login starts.
                    if (!g.b(prefs.sharedPreferences.getString("efcynwvmkdvsalmjiwvnuwvei", ""), ViewUtils.normalizeUserName(userName))) {
                        Context appContext = VelrerioApplication.getAppContext();
                        UserChangeCleanup cleanup = UserChangeCleanup.INSTANCE;
                        g.g(appContext, "receiver$0");
                        g.g(cleanup, "f");
                        // run the cleanup on the main thread
                        if (Looper.getMainLooper() == Looper.myLooper()) {
                            cleanup.c(appContext);
                        } else {
                            k0.b.a.b.a.post(new k0.b.a.a(appContext, cleanup));
                        }
                    }
                    // LinkedHashMap keeps the three parameters in the order initialPassportName,
                    // clientID, idpID when they are handed to ExternalLoginParams.
                    Map<String, String> hashMap = new LinkedHashMap<>();
                    String initialName = this.userName;
                    g.d(initialName);
                    hashMap.put("initialPassportName", initialName);
                    Client client2 = selectedClient;
                    g.d(client2);
                    String clientId = client2.getID();
                    g.e(clientId, "client!!.id");
                    hashMap.put("clientID", clientId);
                    String providerId = currentConfig.getProviderId();
                    g.e(providerId, "currentConfig.providerId");
                    hashMap.put("idpID", providerId);
                    // The start URL and the two callback URLs (the oauth2 and saml2 paths) are all
                    // built by PassportApiClient.buildUrl, so they share one base address.
                    String buildUrl = PassportApiClient.buildUrl("issue/hrd/selectM");
                    g.e(buildUrl, "PassportApiClient.getSelectExternalLoginUrl()");
                    ArrayList<String> arrayList = new ArrayList<>();
                    arrayList.add(PassportApiClient.buildUrl("issue/hrd/oauth2callback"));
                    arrayList.add(PassportApiClient.buildUrl("issue/hrd/saml2callback"));
                    ArrayList<String> list = arrayList;
                    g.e(list, "PassportApiClient.getCallbackUrls()");
                    Map<String, String> map = hashMap;
                    ExternalLoginParams params = new ExternalLoginParams(buildUrl, map, list);
                    c.e.a.b<AuthAction> relay2 = stateRelay;
                    String loginName = this.userName;
                    g.d(loginName);
                    // EnableLogin is sent before the navigation action, so listeners on stateRelay
                    // see it before the screen changes.
                    relay2.c(new AuthAction.EnableLogin(loginName, currentConfig));
                    LoginToExternalLoginDirections directions = new LoginToExternalLoginDirections(params, null);
                    g.e(directions, "LoginFragmentDirections.\u2026oginFragment(loginParams)");
                    actions.j(new DialogNavigation.NavigateTo(directions));
                }
                return;
            }
        }
        // Reached when no config in authConfigs has this ID, for example if selectClient's result
        // has not arrived yet.
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * Records the tenant and looks up its name. It passes tenantId and tenantName to the tracker
     * and to c.d.b.l.i, then logs into the tenant and maps each LoginData to a session login. The
     * resulting TenantLoginStatus decides which dialog, if any, is shown. Any Throwable raised
     * while building this chain, such as a JSONException from JSONObject.put, is rethrown
     * unchecked through sneakyThrow.
     */
    public final void selectTenant(String tenantId) {
        try {
            g.f(tenantId, "tenantId");
            selectedTenantId = tenantId;
            String tenantName = "";
            // The relay value or its elements may be null, and then tenantName stays "". For
            // example, with elements [{id "a", name "Alpha"}], tenantId "a" gives "Alpha", while
            // "b" or a null name gives "".
            ListModelState<TenantEndpoint> tenants = tenantsRelay.G();
            if (tenants != null && tenants.elements != null) {
                for (TenantEndpoint endpoint : tenants.elements) {
                    if (g.b(endpoint.getId(), tenantId)) {
                        String name = endpoint.getName();
                        tenantName = name != null ? name : "";
                        break;
                    }
                }
            }
            TenantPrefs tenantPrefs = TenantPrefs.INSTANCE;
            g.f(tenantId, "tenantId");
            g.f(tenantName, "tenantName");
            JSONObject properties = new JSONObject().put("tenantId", tenantId).put("tenantName", tenantName);
            tenantPrefs.getTracker().o(properties);
            c.d.b.l.i reportKeys = c.d.b.l.i.a();
            reportKeys.c("tenantId", tenantId);
            reportKeys.c("tenantName", tenantName);
            c0.b.l tenantLogin = addProgress(passportService.loginIntoTenant(tenantId))
                    .x();
            // Runs for each tenant login result. It passes the tenant URL (or "" when null) to the
            // tracker and to c.d.b.l.i, then returns the session login wrapped by
            // addProgressSingle. That session result is what the subscriber below receives.
            c0.b.r.h mapper = new c0.b.r.h() {
                @Override
                public Object a(Object obj) throws JSONException {
                    LoginData it = (LoginData) obj;
                    g.f(it, "next");
                    TenantPrefs prefs = TenantPrefs.INSTANCE;
                    String url = it.getTenantLoginResult().getUrl();
                    if (url == null) {
                        url = "";
                    }
                    g.f(url, "tenantUrl");
                    JSONObject urlProperties = new JSONObject().put("tenantUrl", url);
                    prefs.getTracker().o(urlProperties);
                    c.d.b.l.i.a().c("tenantUrl", url);
                    LoginViewModel viewModel = LoginViewModel.this;
                    return viewModel.addProgressSingle(viewModel.sessionService.login(new LoginDataHolder(it)));
                }
            };
            c0.b.p.b disposable =
                    new c0.b.s.e.d.e(tenantLogin, mapper).h(new c0.b.r.e() {
                                @Override
                                public void c(Object obj) {
                                    TenantLoginStatus result = (TenantLoginStatus) obj;
                                    LoginViewModel viewModel = LoginViewModel.this;
                                    g.e(result, "result");
                                    // Cleared before isOk is checked, so failed logins also leave
                                    // no tenant selected.
                                    viewModel.selectedTenantId = "";
                                    if (result.isOk) {
                                        ClientConfig clientConfig = ClientConfig.INSTANCE;
                                        g.f(clientConfig, "$this$isMinClientVersionRequirementMet");
                                        Version version = ClientConfig.appVersion;
                                        SemverEqualsCheck compare = new SemverEqualsCheck(version);
                                        // SemverAtLeastCheck is built over a SemverEqualsCheck of
                                        // ClientConfig.appVersion, and its Boolean decides whether
                                        // the minimum version is met.
                                        boolean minVersionMet = (Boolean) new SemverAtLeastCheck(compare).get();
                                        z.p.q navigation;
                                        DialogNavigation.DialogAction dialogAction;
                                        // Below the minimum, a dialog with update and cancel
                                        // buttons is posted under UPDATE_TAG. The constructor's
                                        // UPDATE_TAG subscription handles the answer.
                                        if (!minVersionMet) {
                                            String message = VelrerioApplication.getAppContext().getString(R.string.login_min_mobile_version_error);
                                            DialogButton updateButton = new DialogButton(c.b.a.a.a.b(R.string.login_update_button,
                                                    "VelrerioApplication.appCont\u2026ring.login_update_button)"), null, 0, 0, 14);
                                            DialogButton dismissButton = new DialogButton(
                                                    c.b.a.a.a.b(R.string.login_update_cancel, "VelrerioApplication.appCont\u2026ring.login_update_cancel)"), null,
                                                    0, 0, 14);
                                            AlertDialogParams alertDialogParams = new AlertDialogParams("",
                                                    message, updateButton, dismissButton, null,
                                                    false, null, 80
                                            );
                                            navigation = viewModel.actions;
                                            dialogAction = new DialogNavigation.DialogAction("UPDATE_TAG", alertDialogParams);
                                        } else {
                                            g.f(clientConfig, "$this$isMaxClientVersionRequirementMet");
                                            version = ClientConfig.appVersion;
                                            // Inside both limits is the normal path: the dialog is
                                            // dismissed and the method returns before any dialog
                                            // is posted.
                                            if ((Boolean) new SemverAtMostCheck(version).get()) {
                                                viewModel.actions.j(DialogNavigation.DismissAction.INSTANCE);
                                                return;
                                            }
                                            // Above the maximum, a single-button dialog is posted
                                            // under NOT_SUPPORTED_TAG, which the constructor
                                            // handles with ActionConsumer(1).
                                            String message = VelrerioApplication.getAppContext().getString(R.string.login_max_mobile_version_error);
                                            DialogButton closeButton = new DialogButton(c.b.a.a.a.b(R.string.common_ok,
                                                    "VelrerioApplication.appCont\u2026tring(R.string.common_ok)"), null, 0, 0, 14);
                                            AlertDialogParams alertDialogParams = new AlertDialogParams("",
                                                    message, closeButton, null, null,
                                                    false, null, 88
                                            );
                                            navigation = viewModel.actions;
                                            dialogAction = new DialogNavigation.DialogAction("NOT_SUPPORTED_TAG", alertDialogParams);
                                        }
                                        // Exactly one of the two version dialogs is posted for
                                        // each successful result that fails a version check.
                                        navigation.j(dialogAction);
                                    } else {
                                        // A status that is not ok is logged, and showLoginFailure
                                        // turns its status into a dialog.
                                        ErrorReporter reporter = ErrorReporter.INSTANCE;
                                        String errorMessage = result.errorMessage;
                                        reporter.logMessage(errorMessage);
                                        viewModel.showLoginFailure(result);
                                    }
                                }
                            },
                            new c0.b.r.e() {
                                @Override
                                public void c(Object obj) {
                                    Throwable error = (Throwable) obj;
                                    ErrorReporter reporter = ErrorReporter.INSTANCE;
                                    g.e(error, "error");
                                    reporter.reportError(error, "");
                                    LoginViewModel.onLoginError(LoginViewModel.this, error);
                                }
                            }
                    );
            g.e(disposable, "addProgress(passportServ\u2026)\n            }\n        )");
            ViewUtils.addDisposable(disposable, this.disposables);
        } catch (Throwable undeclared) {
            // sneakyThrow throws by itself. Its return type only lets this line be written as a
            // throw statement, so nothing is ever returned.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Persist the state of the login form and start loading the available tenants.
     */
    public final void persistPreferences() {
        PreferencesHolder prefs = globalProperties;
        String userName = this.userName;
        boolean rememberMe = rememberUser;
        // With remember-me off, the stored user name is overwritten with "" rather than removed;
        // with it on, a null name is stored as "".
        SharedPreferences.Editor editor = rememberMe
                ? prefs.sharedPreferences.edit().putString("euvk87fbcmssdlf304fmkd", userName == null ? "" : userName)
                : prefs.sharedPreferences.edit().putString("euvk87fbcmssdlf304fmkd", "");
        // commit writes synchronously, so both values are stored before loadTenants starts.
        editor.commit();
        // Same key and default that the constructor reads into rememberUser, so the choice carries
        // over to the next view model.
        prefs.sharedPreferences.edit().putBoolean("vperi23490vdndfvmldfgo", rememberMe).commit();
        // Always passes autoSelect true, so finishing the form moves straight on to a tenant when
        // there is one.
        loadTenants(true);
    }

    /**
     * Load the list of available tenants
     *
     * @param autoSelect if true, continue after loading; the tenant selection screen
     * is shown only when more than one tenant is available.
     */
    public final void loadTenants(boolean autoSelect) {
        // Loading is published before the request, so observers see a loading state until
        // PageLoaded or Cleared replaces it.
        ViewUtils.setRelayValue(tenantsRelay, ListModelState.ListAction.Loading.INSTANCE);
        c0.b.p.b disposable =
                addProgress(passportService.getTenants())
                        .z(new ViewHost(LoginViewModel.this) {
                                    @Override
                                    public void c(Object obj) {
                                        List list = (List) obj;
                                        c.e.a.b<ListModelState<TenantEndpoint>> tenantsSubject = LoginViewModel.this.tenantsRelay;
                                        g.e(list, "next");
                                        // The whole list is published as one PageLoaded with 0 and
                                        // false, even when it is empty, before any branching.
                                        ViewUtils.setRelayValue(tenantsSubject, new ListModelState.ListAction.PageLoaded(list, 0, false));
                                        // An empty list ends the flow: loading is switched off and
                                        // the no-tenants text is posted straight to errorRelay,
                                        // without the rework that postError applies.
                                        if (list.isEmpty()) {
                                            LoginViewModel.this.loadingRelay.c(false);
                                            c.e.a.b<String> errorSubject = LoginViewModel.this.errorRelay;
                                            errorSubject.c(VelrerioApplication.getAppContext().getString(R.string.no_availabe_tenants));
                                        } else if (autoSelect) {
                                            c0.b.p.b delayDisposable;
                                            // A single tenant is handed, with this ViewHost, to
                                            // TenantSelector after the c0.b.f.r(false) step
                                            // scheduled with 1L and TimeUnit.SECONDS. The tenant
                                            // screen is not opened.
                                            if (list.size() == 1) {
                                                delayDisposable = c0.b.f.r(false)
                                                        .l(1L, TimeUnit.SECONDS)
                                                        .z(new TenantSelector<>(this, list),
                                                                c0.b.s.b.a.e_3,
                                                                c0.b.s.b.a.c_4,
                                                                c0.b.s.b.a.d
                                                        );
                                            } else {
                                                // Two or more tenants clear both error outputs and
                                                // open the tenant screen, then run BooleanForwarder
                                                // after the same one-second step.
                                                LoginViewModel.this.errorMessages.j("");
                                                LoginViewModel.this.errorRelay.c("");
                                                z.p.q navigation = LoginViewModel.this.actions;
                                                z.s.a actionAndArgs =
                                                        new z.s.a(R.id.action_loginFragment_to_tenantFragment);
                                                g.e(actionAndArgs, "LoginFragmentDirections.\u2026ragmentToTenantFragment()");
                                                navigation.j(new DialogNavigation.NavigateTo(actionAndArgs));
                                                delayDisposable = c0.b.f.r(false)
                                                        .l(1L, TimeUnit.SECONDS)
                                                        .z(new BooleanForwarder<>(this),
                                                                c0.b.s.b.a.e_3,
                                                                c0.b.s.b.a.c_4,
                                                                c0.b.s.b.a.d
                                                        );
                                            }
                                            g.e(delayDisposable, "Observable.just(false).d\u2026                        }");
                                            ViewUtils.addDisposable(delayDisposable,
                                                    LoginViewModel.this.disposables
                                            );
                                        }
                                    }
                                },
                                new c0.b.r.e() {
                                    @Override
                                    public void c(Object obj) {
                                        Throwable error = (Throwable) obj;
                                        ErrorReporter reporter = ErrorReporter.INSTANCE;
                                        g.e(error, "error");
                                        reporter.reportError(error, "");
                                        // A failed load is set to Cleared, not left at Loading, so
                                        // the list state does not stay on loading after an error.
                                        ViewUtils.setRelayValue(
                                                LoginViewModel.this.tenantsRelay,
                                                ListModelState.ListAction.Cleared.INSTANCE
                                        );
                                        LoginViewModel viewModel;
                                        String errorMessage;
                                        // When sessionService reports itself enabled, the
                                        // translated floating error text is used; otherwise the
                                        // generic login error text is used. Both go through
                                        // postError.
                                        if (LoginViewModel.this.sessionService.getEnabled()) {
                                            viewModel = LoginViewModel.this;
                                            errorMessage = TranslationKey.COMMON_FLOATING_ERROR_MESSAGE.translate();
                                        } else {
                                            viewModel = LoginViewModel.this;
                                            errorMessage = VelrerioApplication.getAppContext().getString(R.string.login_generic_error);
                                        }
                                        viewModel.postError(errorMessage);
                                    }
                                },
                                c0.b.s.b.a.c_4,
                                c0.b.s.b.a.d
                        );
        g.e(disposable, "addProgress(passportServ\u2026}\n            }\n        )");
        ViewUtils.addDisposable(disposable, disposables);
    }

    /**
     * Null becomes the generic login error. The text then has "</br>" replaced by "<br>" and goes
     * through z.i.b.f.v with 0. If that throws a RuntimeException, the text from before that step
     * is kept, since the assignment never happens.
     */
    public final void postError(String message) {
        c.e.a.b<String> relay = errorRelay;
        if (message == null) {
            message = c.b.a.a.a.b(
                    R.string.login_generic_error,
                    "VelrerioApplication.appCont\u2026n_generic_error\n        )"
            );
        }
        try {
            message = z.i.b.f.v(e0.s.h.o(message, "</br>", "<br>", false, 4), 0).toString();
        } catch (RuntimeException ignored) {
        }
        // Before reaching errorRelay, the message is checked against the "Error:" marker with h.r.
        // When that check passes, the marker is replaced with "" through h.o.
        relay.c(e0.s.h.r(message, "Error:", false, 2) ? e0.s.h.o(message, "Error:", "", false, 4) : message);
    }

    /**
     * Picks the message by the status's enum ordinal, so the enum's declaration order matters. 0
     * gives "", 1 access not enabled, 2 profile not enabled, 3 the generic error, and any higher
     * ordinal throws e0.d. The dialog is posted under LOGIN_ERROR_TAG, which the constructor
     * handles with ActionConsumer(0).
     */
    public final void showLoginFailure(TenantLoginStatus tenantLoginStatus) {
        g.f(tenantLoginStatus, "$this$getErrorMessage");
        int ordinal = tenantLoginStatus.status.ordinal();
        String message;
        if (ordinal == 0) {
            message = "";
        } else if (ordinal == 1) {
            message = VelrerioApplication.getAppContext().getString(R.string.login_access_not_enabled);
            g.e(message, "VelrerioApplication.appCont\u2026ess_not_enabled\n        )");
        } else if (ordinal == 2) {
            message = VelrerioApplication.getAppContext().getString(R.string.login_profile_not_enabled);
            g.e(message, "VelrerioApplication.appCont\u2026ile_not_enabled\n        )");
        } else if (ordinal == 3) {
            message = VelrerioApplication.getAppContext().getString(R.string.login_generic_error);
            g.e(message, "VelrerioApplication.appCont\u2026n_generic_error\n        )");
        } else {
            throw new e0.d();
        }
        DialogButton closeButton = new DialogButton(c.b.a.a.a.b(R.string.common_ok,
                "VelrerioApplication.appCont\u2026tring(R.string.common_ok)"), null, 0, 0, 14);
        AlertDialogParams alertDialogParams = new AlertDialogParams(
                "",
                message,
                closeButton,
                null,
                null,
                false,
                null,
                88
        );
        actions.j(new DialogNavigation.DialogAction("LOGIN_ERROR_TAG", alertDialogParams));
    }

    /**
     * Seeds stateRelay with PrefillLogin, loadingRelay with FALSE and tenantsRelay with a new
     * ListModelState; errorRelay starts with no seed value. It then subscribes to the three dialog
     * tags and to the session's login token, and finally reads the remember-me flag.
     */
    public LoginViewModel(
            SessionService sessionService,
            PassportService passportService,
            PreferencesHolder globalProperties
    ) {
        g.f(sessionService, "sessionService");
        g.f(passportService, "passportService");
        g.f(globalProperties, "globalProperties");
        this.sessionService = sessionService;
        this.passportService = passportService;
        this.globalProperties = globalProperties;
        c.e.a.b<AuthAction> initialState = c.e.a.b.F(new AuthAction.PrefillLogin());
        g.e(initialState, "BehaviorRelay.createDefa\u2026oginState.Initial()\n    )");
        this.stateRelay = initialState;
        c.e.a.b<String> errors = new c.e.a.b<>();
        g.e(errors, "BehaviorRelay.create()");
        this.errorRelay = errors;
        c.e.a.b<Boolean> loading = c.e.a.b.F(Boolean.FALSE);
        g.e(loading, "BehaviorRelay.createDefault(false)");
        this.loadingRelay = loading;
        c.e.a.b<ListModelState<TenantEndpoint>> tenants =
                c.e.a.b.F(new ListModelState<>(0, 1));
        g.e(tenants, "BehaviorRelay.createDefa\u2026   ListModelState()\n    )");
        this.tenantsRelay = tenants;
        this.navigationEvents = new ProfileSubject<>();
        this.clients = e0.k.f.k;
        this.authConfigs = e0.k.f.k;
        this.currentTenant = "";
        this.selectedTenantId = "";
        c0.b.p.b loginErrorDisposable =
                observeAlertResults("LOGIN_ERROR_TAG").z(new ActionConsumer<>(0, this),
                        c0.b.s.b.a.e_3,
                        c0.b.s.b.a.c_4,
                        c0.b.s.b.a.d
                );
        g.e(loginErrorDisposable, "observeDialog(LOGIN_ERRO\u2026Command.Logout)\n        }");
        ViewUtils.addDisposable(loginErrorDisposable, disposables);
        c0.b.p.b updateDisposable =
                observeAlertResults("UPDATE_TAG").z(new c0.b.r.e() {
                    @Override
                    public void c(Object t) {
                        AlertDialogResult token = (AlertDialogResult) t;
                        // The store page for this app's package is opened only when the result is
                        // -1. ConfirmAction below is sent whichever button was chosen.
                        if (token.result == -1) {
                            // open the store page of this app
                            Context context = VelrerioApplication.getAppContext();
                            g.f(context, "$this$updateApp");
                            Intent intent = new Intent("android.intent.action.VIEW");
                            // The address is the store's details path followed by
                            // context.getPackageName(), and setPackage limits the intent to the
                            // com.android.vending app.
                            intent.setData(Uri.parse(c.b.a.a.a.i("https://play.google.com/store/apps/details?id=")
                                    .append(context.getPackageName()).toString()));
                            intent.setPackage("com.android.vending");
                            intent.addFlags(268435456);
                            intent.addFlags(2097152);
                            intent.addFlags(67108864);
                            context.startActivity(intent);
                        }
                        LoginViewModel viewModel = LoginViewModel.this;
                        viewModel.actions.j(DialogNavigation.ConfirmAction.INSTANCE);
                    }
                },
                        c0.b.s.b.a.e_3,
                        c0.b.s.b.a.c_4,
                        c0.b.s.b.a.d
                );
        g.e(updateDisposable, "observeDialog(UPDATE_TAG\u2026Command.Logout)\n        }");
        ViewUtils.addDisposable(updateDisposable, disposables);
        c0.b.p.b notSupportedDisposable =
                observeAlertResults("NOT_SUPPORTED_TAG").z(new ActionConsumer<>(1, this),
                        c0.b.s.b.a.e_3,
                        c0.b.s.b.a.c_4,
                        c0.b.s.b.a.d
                );
        g.e(notSupportedDisposable, "observeDialog(NOT_SUPPOR\u2026Command.Logout)\n        }");
        ViewUtils.addDisposable(notSupportedDisposable, disposables);
        c0.b.p.b tenantDisposable =
                sessionService.getLoginToken()
                        .z(new c0.b.r.e() {
                                @Override
                                public void c(Object obj) {
                                    String tenant = (String) obj;
                                    LoginViewModel loginViewModel = LoginViewModel.this;
                                    loginViewModel.currentTenant =
                                            tenant == null ? "" : tenant;
                                }
                            },
                                c0.b.s.b.a.e_3,
                                c0.b.s.b.a.c_4,
                                c0.b.s.b.a.d
                        );
        g.e(tenantDisposable, "sessionService.getCurren\u2026nant = it ?: \"\"\n        }");
        ViewUtils.addDisposable(tenantDisposable, disposables);
        // Defaults to true, so until persistPreferences has stored a choice the user name is
        // remembered.
        rememberUser = globalProperties.sharedPreferences.getBoolean("vperi23490vdndfvmldfgo", true);
    }

    /**
     * Static so both subscribers can call it with the view model. Errors that ErrorClassifier
     * recognises get its describe$default text, and all others get the generic login error. Both
     * then go through postError.
     */
    public static final void onLoginError(LoginViewModel loginViewModel, Throwable error) {
        String message;
        if (ErrorClassifier.INSTANCE.isKnown(error)) {
            message = ErrorClassifier.describe$default(ErrorClassifier.INSTANCE, false, 1);
        } else {
            message = VelrerioApplication.getAppContext().getString(R.string.login_generic_error);
        }
        loginViewModel.postError(message);
    }

    static {
        // The two pairs are copied into a LinkedHashMap whose initial size comes from
        // c.h.a.a.t(2). Each pair's k and l fields become the key and the value.
        e0.e[] pairs = new e0.e[2];
        pairs[0] = new e0.e<>("qa.user@company.example", "<password>");
        pairs[1] = new e0.e<>("demo", "demo");
        Map map = new LinkedHashMap<>(c.h.a.a.t(2));
        for (int i = 0; i < 2; i++) {
            e0.e pair = pairs[i];
            map.put(pair.k, pair.l);
        }
        TEST_ACCOUNTS = map;
    }

    /**
     * A consumer of the tenant list that the delayed tenant steps go back to.
     */
    public abstract static class ViewHost implements c0.b.r.e {
        /**
         * The anonymous subclass in loadTenants passes itself to TenantSelector and
         * BooleanForwarder, which reach the view model through this field.
         */
        public final LoginViewModel viewModel;

        public ViewHost(LoginViewModel viewModel) {
            this.viewModel = viewModel;
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // unchanged and unwrapped.
        throw (T) thrown;
    }
}
