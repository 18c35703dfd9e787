/*
 * Wires the application's object graph by hand: the constructor creates each provider in
 * dependency order, hands it the providers already built, and keeps them in fields. Eighteen
 * providers, among them every API client, the session service and the view model factory, are
 * wrapped in a0.a.b unless they already are one. The view model providers, the preferences, tenant
 * preferences, profile and logo providers and the view model map stay unwrapped. The view model
 * providers go into a map keyed by view model class, which ViewModelFactoryProvider turns into a
 * ProvidersViewModelFactory, and the getters and inject methods only read fields the constructor
 * filled.
 */
package app.di;

import android.content.Context;

import app.dashboard2.StyleSettingsSource;
import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.RemoteLogoSource;
import app.dashboard2.SessionService;
import app.notification.document.PopulationDataSource;
import com.mobile.app.services.gateway.dashboard.DashboardRepository;
import app.notification.document.repository.DocumentRepository;
import app.form3.FormServices;
import app.web.passport.PassportService;
import app.biometric.lock.BiometricChecker;
import app.biometric.lock.QuickLockManager;
import app.dashboard.DashboardViewModel;
import app.dashboard.ViewModelProvider;
import app.dashboard.SessionViewModel;
import app.dashboard.ViewModelFactory;
import app.dashboard.LoginViewModel;
import app.dashboard.ControllerFactory;
import app.dashboard.PeopleViewModel;
import app.dashboard.PresenterFactory;
import app.dashboard.DashboardViewModel2;
import app.dashboard.DocumentActionsFactory;
import app.dashboard.VersionViewModel;
import app.dashboard.VersionViewModelProvider;
import app.dashboard.DocumentsViewModel;
import app.dashboard.DocumentsViewModelFactory;
import app.dashboard.NotificationsViewModel;
import app.dashboard.FilterViewModelFactory;
import app.dashboard.model.KpiFilterViewModel;
import app.dashboard.model.KpiFilterViewModelProvider;
import app.form2.FormViewModel;
import app.form2.FormViewModelFactory;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.api.PassportApi;

import d0.a.a;

import java.util.Map;
import java.util.Objects;

public final class AppComponent implements SessionComponent {
    /**
     * Kept for getLogoSource, which only requires it to be non-null.
     */
    public final AppModule appModule;
    public final PrefsModule prefsModule;
    public a<PassportApiClient> passportApiClientProvider;
    public a<PassportApi> passportApiProvider;
    public a<PassportService> passportServiceProvider;
    public a<ApiClient> gatewayClientProvider;
    public a<Context> contextProvider;
    public a<c.g.a.s> picasooProvider;
    public a<com.velrerio.api.objects.ApiClient> objectsClientProvider;
    public a<com.velrerio.api.file.ApiClient> fileClientProvider;
    public a<Map<String, i0.x.b>> clientsProvider;
    public a<SessionService> sessionServiceProvider;
    public a<PreferencesHolder> preferencesHolderProvider;
    public a<LoginViewModel> loginViewModelProvider;
    public a<PopulationDataSource> dashboardServiceProvider;
    public a<PeopleViewModel> dashboardViewModelProvider;
    public a<DocumentRepository> teamServiceProvider;
    public a<NotificationsViewModel> teamViewModelProvider;
    public a<DocumentsViewModel> teamDetailViewModelProvider;
    public a<VersionViewModel> summaryViewModelProvider;
    public a<SimulationStore> simulationStoreProvider;
    public a<FeatureFlagRepository> profileServiceProvider;
    public a<DashboardRepository> simulationServiceProvider;
    public a<DashboardViewModel2> simulationViewModelProvider;
    public a<StyleSettingsSource> logoSourceProvider;
    public a<DashboardViewModel> simulationListViewModelProvider;
    public a<SessionViewModel> homeViewModelProvider;
    public a<FormServices> objectsServiceProvider;
    public a<FormViewModel> objectsViewModelProvider;
    /**
     * The a0.a.c_2 built from the class-to-provider map in the constructor;
     * ViewModelFactoryProvider reads it.
     */
    public a<Map<Class<? extends z.p.y_2>, a<z.p.y_2>>> viewModelProvidersProvider;
    public a<ProvidersViewModelFactory> viewModelFactoryProvider;
    /**
     * Read only by inject(DocumentsFragment).
     */
    public a<IntentResolver> intentResolverProvider;
    public a<BiometricChecker> biometricCheckerProvider;
    /**
     * Built from the context and biometric checker providers; getQuickLockManager returns its
     * get().
     */
    public a<QuickLockManager> quickLockManagerProvider;

    /**
     * contextHolder feeds both the context provider and the intent resolver; each field must be
     * assigned before any provider that takes it is built, because a field read before its
     * assignment is still null.
     */
    public AppComponent(AppContextHolder contextHolder, ApiModule passportModule, AppModule appModule, ContextModule imageModule, PrefsModule prefsModule, SessionModule sessionModule, AppComponentAccess access) {
        this.appModule = appModule;
        this.prefsModule = prefsModule;
        // Providers that must create a single instance are wrapped once.
        a passportClient = new PassportClientProvider(passportModule);
        Object uninitialized = a0.a.b.a;
        // The instanceof test keeps a provider that is already an a0.a.b from being wrapped a
        // second time; the same test repeats for each wrapped provider below.
        if (!(passportClient instanceof a0.a.b)) {
            passportClient = new a0.a.b<>(passportClient);
        }
        this.passportApiClientProvider = passportClient;
        // PassportApiProvider receives the wrapped client provider, not the raw
        // PassportClientProvider.
        a passportApi = new PassportApiProvider(passportModule, passportClient);
        if (!(passportApi instanceof a0.a.b)) {
            passportApi = new a0.a.b<>(passportApi);
        }
        this.passportApiProvider = passportApi;
        // Needs both wrapped passport providers, so it has to come after them.
        a passportService = new PassportServiceProvider(passportModule, passportApi, this.passportApiClientProvider);
        this.passportServiceProvider = !(passportService instanceof a0.a.b) ? new a0.a.b<>(passportService) : passportService;
        a gatewayClient = new GatewayApiClientProvider(appModule);
        this.gatewayClientProvider = !(gatewayClient instanceof a0.a.b) ? new a0.a.b<>(gatewayClient) : gatewayClient;
        a context = new ContextProvider(contextHolder);
        if (!(context instanceof a0.a.b)) {
            context = new a0.a.b<>(context);
        }
        this.contextProvider = context;
        // GatewayServiceProvider builds the c.g.a.s value from imageModule and the wrapped context
        // provider; the result later also goes to ConversationFragment.
        a picasso = new GatewayServiceProvider(imageModule, context);
        this.picasooProvider = !(picasso instanceof a0.a.b) ? new a0.a.b<>(picasso) : picasso;
        a objectsClient = new ObjectsApiClientProvider(appModule);
        this.objectsClientProvider = !(objectsClient instanceof a0.a.b) ? new a0.a.b<>(objectsClient) : objectsClient;
        a fileClient = new FileApiClientProvider(appModule);
        if (!(fileClient instanceof a0.a.b)) {
            fileClient = new a0.a.b<>(fileClient);
        }
        this.fileClientProvider = fileClient;
        // Takes the gateway, objects and file client providers, which is why all three are created
        // just above.
        HttpClientsFactory httpClientsFactory = new HttpClientsFactory(appModule, this.gatewayClientProvider, this.objectsClientProvider, fileClient);
        a clients;
        // HttpClientsFactory is a final class other than a0.a.b, so this test is always false and
        // the map provider is always wrapped.
        if ((Object) httpClientsFactory instanceof a0.a.b) {
            clients = httpClientsFactory;
        } else {
            clients = new a0.a.b<>(httpClientsFactory);
        }
        this.clientsProvider = clients;
        // The local clients is the same wrapped object that clientsProvider holds.
        a sessionService = new ApiServiceFactory(appModule, this.passportServiceProvider, this.gatewayClientProvider, this.picasooProvider, clients);
        if (!(sessionService instanceof a0.a.b)) {
            sessionService = new a0.a.b<>(sessionService);
        }
        this.sessionServiceProvider = sessionService;
        // One assignment stores the SharedPrefsProvider in preferencesHolderProvider, unwrapped,
        // and keeps a typed local for ControllerFactory.
        SharedPrefsProvider preferencesHolder = (SharedPrefsProvider) (this.preferencesHolderProvider = new SharedPrefsProvider(prefsModule, this.contextProvider));
        // Receives the wrapped session service, which exists only from the step above.
        this.loginViewModelProvider = new ControllerFactory(sessionService, this.passportServiceProvider, preferencesHolder);
        // The wrapped result feeds the PeopleViewModel and VersionViewModel providers,
        // GatewayServiceBinder and ViewModelFactory.
        a dashboardService = new SessionBinder(appModule, sessionService, this.gatewayClientProvider);
        if (!(dashboardService instanceof a0.a.b)) {
            dashboardService = new a0.a.b<>(dashboardService);
        }
        this.dashboardServiceProvider = dashboardService;
        this.dashboardViewModelProvider = new ViewModelProvider(dashboardService);
        // One wrapped provider backs both the NotificationsViewModel and the DocumentsViewModel
        // providers.
        a teamService = new ProfileBinder(appModule, this.sessionServiceProvider, this.gatewayClientProvider);
        if (!(teamService instanceof a0.a.b)) {
            teamService = new a0.a.b<>(teamService);
        }
        this.teamServiceProvider = teamService;
        this.teamViewModelProvider = new FilterViewModelFactory(teamService);
        this.teamDetailViewModelProvider = new DocumentsViewModelFactory(teamService);
        this.summaryViewModelProvider = new VersionViewModelProvider(this.dashboardServiceProvider);
        a<SessionService> sessionServiceProvider = this.sessionServiceProvider;
        // TenantPrefsProvider and SessionEntityProvider stay unwrapped; their typed locals go
        // straight into AccountServiceProvider, and later view model providers read the fields
        // again.
        TenantPrefsProvider simulationStore = (TenantPrefsProvider) (this.simulationStoreProvider = new TenantPrefsProvider(prefsModule, this.contextProvider, sessionServiceProvider));
        SessionEntityProvider profileService = (SessionEntityProvider) (this.profileServiceProvider = new SessionEntityProvider(appModule, sessionServiceProvider));
        a simulationService = new AccountServiceProvider(appModule, this.gatewayClientProvider, sessionServiceProvider, simulationStore, profileService);
        if (!(simulationService instanceof a0.a.b)) {
            simulationService = new a0.a.b<>(simulationService);
        }
        this.simulationServiceProvider = simulationService;
        // Depends on the wrapped AccountServiceProvider, so it must follow that step.
        this.simulationViewModelProvider = new DocumentActionsFactory(this.sessionServiceProvider, this.passportServiceProvider, simulationService, this.simulationStoreProvider);
        // Stored unwrapped; getLogoSource builds the same RemoteLogoSource without going through
        // this provider.
        this.logoSourceProvider = new FileServiceFactory(appModule, this.fileClientProvider, this.sessionServiceProvider);
        // Reads logoSourceProvider and profileServiceProvider, which must already be assigned or
        // null would be passed.
        this.simulationListViewModelProvider = new PresenterFactory(this.simulationServiceProvider, this.simulationStoreProvider, this.logoSourceProvider, this.profileServiceProvider);
        this.homeViewModelProvider = new ViewModelFactory(this.sessionServiceProvider, this.dashboardServiceProvider, this.simulationStoreProvider);
        // Needs the objects and gateway clients and the dashboard and session services, so it
        // comes after all four.
        a objectsService = new GatewayServiceBinder(appModule, this.objectsClientProvider, this.gatewayClientProvider, this.dashboardServiceProvider, this.sessionServiceProvider);
        if (!(objectsService instanceof a0.a.b)) {
            objectsService = new a0.a.b<>(objectsService);
        }
        this.objectsServiceProvider = objectsService;
        this.objectsViewModelProvider = new FormViewModelFactory(objectsService);
        // View model class to provider map.
        a0.a.a.a_2 builder = new a0.a.c_2.b<>(10, null);
        // Entries go straight into the builder's field a; every provider except
        // KpiFilterViewModelProvider.INSTANCE and the inline ConversationViewModelFactory is
        // checked with requireNonNull first, so a field left unassigned above throws
        // NullPointerException with the message provider.
        Objects.requireNonNull(this.loginViewModelProvider, "provider");
        builder.a.put(LoginViewModel.class, this.loginViewModelProvider);
        Objects.requireNonNull(this.dashboardViewModelProvider, "provider");
        builder.a.put(PeopleViewModel.class, this.dashboardViewModelProvider);
        Objects.requireNonNull(this.teamViewModelProvider, "provider");
        builder.a.put(NotificationsViewModel.class, this.teamViewModelProvider);
        Objects.requireNonNull(this.teamDetailViewModelProvider, "provider");
        builder.a.put(DocumentsViewModel.class, this.teamDetailViewModelProvider);
        Objects.requireNonNull(this.summaryViewModelProvider, "provider");
        builder.a.put(VersionViewModel.class, this.summaryViewModelProvider);
        Objects.requireNonNull(this.simulationViewModelProvider, "provider");
        builder.a.put(DashboardViewModel2.class, this.simulationViewModelProvider);
        Objects.requireNonNull(this.simulationListViewModelProvider, "provider");
        builder.a.put(DashboardViewModel.class, this.simulationListViewModelProvider);
        // KpiFilterViewModel uses a shared INSTANCE instead of a provider built from this graph.
        KpiFilterViewModelProvider infoViewModelFactory = KpiFilterViewModelProvider.INSTANCE;
        builder.a.put(KpiFilterViewModel.class, infoViewModelFactory);
        Objects.requireNonNull(this.homeViewModelProvider, "provider");
        builder.a.put(SessionViewModel.class, this.homeViewModelProvider);
        Objects.requireNonNull(this.objectsViewModelProvider, "provider");
        builder.a.put(FormViewModel.class, this.objectsViewModelProvider);
        // The ConversationViewModel factory is created inline from the gateway client provider and
        // held by no field, only by the map.
        builder.a.put(viewmodel.ConversationViewModel.class, new viewmodel.ConversationViewModelFactory(this.gatewayClientProvider));
        // One assignment wraps the map of eleven view model classes in a0.a.c_2, stores it and
        // keeps a typed local for ViewModelFactoryProvider.
        a0.a.c_2 viewModelProviders = (a0.a.c_2) (this.viewModelProvidersProvider = new a0.a.c_2<>(builder.a, null));
        a viewModelFactory = new ViewModelFactoryProvider(viewModelProviders);
        this.viewModelFactoryProvider = !(viewModelFactory instanceof a0.a.b) ? new a0.a.b<>(viewModelFactory) : viewModelFactory;
        // Reads contextHolder directly instead of contextProvider.
        a intentResolver = new IntentResolverProvider(contextHolder);
        this.intentResolverProvider = !(intentResolver instanceof a0.a.b) ? new a0.a.b<>(intentResolver) : intentResolver;
        // The checker comes from NotificationProvider with sessionModule; BiometricServiceFactory
        // takes it next, so the checker provider has to be built first.
        a biometricChecker = new NotificationProvider(sessionModule, this.contextProvider);
        this.biometricCheckerProvider = !(biometricChecker instanceof a0.a.b) ? new a0.a.b<>(biometricChecker) : biometricChecker;
        a quickLockManager = new BiometricServiceFactory(sessionModule, this.contextProvider, this.biometricCheckerProvider);
        this.quickLockManagerProvider = !(quickLockManager instanceof a0.a.b) ? new a0.a.b<>(quickLockManager) : quickLockManager;
    }

    /**
     * Builds a new RemoteLogoSource on each call from the current file client and the session
     * service's profile source, the same steps FileServiceFactory.get performs; appModule only has
     * to be non-null.
     */
    public final StyleSettingsSource getLogoSource() {
        AppModule appModule = this.appModule;
        com.velrerio.api.file.ApiClient fileClient = this.fileClientProvider.get();
        SessionService sessionService = this.sessionServiceProvider.get();
        Objects.requireNonNull(appModule);
        e0.n.c.g.f(fileClient, "fileClient");
        e0.n.c.g.f(sessionService, "sessionService");
        return new RemoteLogoSource(fileClient, sessionService.getProfileSource());
    }

    public QuickLockManager getQuickLockManager() {
        // Returns whatever the wrapped quickLockManagerProvider yields; getBiometricChecker
        // delegates here too.
        return this.quickLockManagerProvider.get();
    }

    // The quick lock's check, as QuickLockLifecycleCallbacks reaches it (app.ActivityComponent).
    @Override
    public QuickLockManager getBiometricChecker() {
        return getQuickLockManager();
    }

    // Members injection of DocumentsFragment: its intent resolver and the view model factory.
    @Override
    public void inject(app.documents.DocumentsFragment fragment) {
        // Both values come from wrapped providers built in the constructor; ConversationFragment
        // gets the same view model factory provider.
        fragment.setIntentResolver(this.intentResolverProvider.get());
        fragment.setViewModelFactory(this.viewModelFactoryProvider.get());
    }

    // Members injection of ConversationFragment: its image loader and the view model factory.
    @Override
    public void inject(com.velrerio.app.views.notifications.messages.ConversationFragment fragment) {
        // picasooProvider is the wrapped GatewayServiceProvider built from the context.
        fragment.setPicasso(this.picasooProvider.get());
        fragment.setViewModelFactory(this.viewModelFactoryProvider.get());
    }
}
