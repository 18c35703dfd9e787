package app.di;

import android.content.Context;

import app.main.di.services.LogoSource;
import app.main.di.services.ProfileService;
import app.dashboard2.RemoteLogoSource;
import app.main.di.services.SessionService;
import app.main.di.services.dashboard.DashboardService;
import app.main.di.services.dashboard.simulation.SimulationService;
import app.main.di.services.dashboard.team.TeamService;
import app.main.di.services.objects.ObjectsService;
import app.web.passport.PassportService;
import app.biometric.lock.BiometricChecker;
import app.biometric.lock.QuickLockManager;
import app.dashboard.DashboardViewModel;
import app.main.di.viewmodels.DashboardViewModelFactory;
import app.main.di.viewmodels.HomeViewModel;
import app.main.di.viewmodels.HomeViewModelFactory;
import app.dashboard.LoginViewModel;
import app.main.di.viewmodels.LoginViewModelFactory;
import app.main.di.viewmodels.SimulationListViewModel;
import app.main.di.viewmodels.SimulationListViewModelFactory;
import app.main.di.viewmodels.SimulationViewModel;
import app.main.di.viewmodels.SimulationViewModelFactory;
import app.main.di.viewmodels.SummaryViewModel;
import app.main.di.viewmodels.SummaryViewModelFactory;
import app.main.di.viewmodels.TeamDetailViewModel;
import app.main.di.viewmodels.TeamDetailViewModelFactory;
import app.main.di.viewmodels.TeamViewModel;
import app.main.di.viewmodels.TeamViewModelFactory;
import app.main.di.viewmodels.info.InfoViewModel;
import app.main.di.viewmodels.info.InfoViewModelFactory;
import app.main.di.viewmodels.objects.ObjectsViewModel;
import app.main.di.viewmodels.objects.ObjectsViewModelFactory;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.api.passport.api.PassportApi;

import d0.a.a;

import java.util.Map;
import java.util.Objects;

public final class AppComponent implements SessionComponent {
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
    public a<DashboardService> dashboardServiceProvider;
    public a<DashboardViewModel> dashboardViewModelProvider;
    public a<TeamService> teamServiceProvider;
    public a<TeamViewModel> teamViewModelProvider;
    public a<TeamDetailViewModel> teamDetailViewModelProvider;
    public a<SummaryViewModel> summaryViewModelProvider;
    public a<SimulationStore> simulationStoreProvider;
    public a<ProfileService> profileServiceProvider;
    public a<SimulationService> simulationServiceProvider;
    public a<SimulationViewModel> simulationViewModelProvider;
    public a<LogoSource> logoSourceProvider;
    public a<SimulationListViewModel> simulationListViewModelProvider;
    public a<HomeViewModel> homeViewModelProvider;
    public a<ObjectsService> objectsServiceProvider;
    public a<ObjectsViewModel> objectsViewModelProvider;
    public a<Map<Class<? extends z.p.y_2>, a<z.p.y_2>>> viewModelProvidersProvider;
    public a<ProvidersViewModelFactory> viewModelFactoryProvider;
    public a<IntentResolver> intentResolverProvider;
    public a<BiometricChecker> biometricCheckerProvider;
    public a<QuickLockManager> quickLockManagerProvider;

    public AppComponent(AppContextHolder contextHolder, PassportModule passportModule, AppModule appModule, ImageModule imageModule, PrefsModule prefsModule, SessionModule sessionModule, AppComponentAccess access) {
        this.appModule = appModule;
        this.prefsModule = prefsModule;
        // Providers that must create a single instance are wrapped once.
        a passportClient = new PassportClientProvider(passportModule);
        Object uninitialized = a0.a.b.a;
        if (!(passportClient instanceof a0.a.b)) {
            passportClient = new a0.a.b<>(passportClient);
        }
        this.passportApiClientProvider = passportClient;
        a passportApi = new PassportApiProvider(passportModule, passportClient);
        if (!(passportApi instanceof a0.a.b)) {
            passportApi = new a0.a.b<>(passportApi);
        }
        this.passportApiProvider = passportApi;
        a passportService = new PassportServiceProvider(passportModule, passportApi, this.passportApiClientProvider);
        this.passportServiceProvider = !(passportService instanceof a0.a.b) ? new a0.a.b<>(passportService) : passportService;
        a gatewayClient = new GatewayClientProvider(appModule);
        this.gatewayClientProvider = !(gatewayClient instanceof a0.a.b) ? new a0.a.b<>(gatewayClient) : gatewayClient;
        a context = new ContextProvider(contextHolder);
        if (!(context instanceof a0.a.b)) {
            context = new a0.a.b<>(context);
        }
        this.contextProvider = context;
        a picasso = new ImageLoaderProvider(imageModule, context);
        this.picasooProvider = !(picasso instanceof a0.a.b) ? new a0.a.b<>(picasso) : picasso;
        a objectsClient = new ObjectsClientProvider(appModule);
        this.objectsClientProvider = !(objectsClient instanceof a0.a.b) ? new a0.a.b<>(objectsClient) : objectsClient;
        a fileClient = new FileApiClientProvider(appModule);
        if (!(fileClient instanceof a0.a.b)) {
            fileClient = new a0.a.b<>(fileClient);
        }
        this.fileClientProvider = fileClient;
        HttpClientsFactory httpClientsFactory = new HttpClientsFactory(appModule, this.gatewayClientProvider, this.objectsClientProvider, fileClient);
        a clients;
        if ((Object) httpClientsFactory instanceof a0.a.b) {
            clients = httpClientsFactory;
        } else {
            clients = new a0.a.b<>(httpClientsFactory);
        }
        this.clientsProvider = clients;
        a sessionService = new ApiServiceFactory(appModule, this.passportServiceProvider, this.gatewayClientProvider, this.picasooProvider, clients);
        if (!(sessionService instanceof a0.a.b)) {
            sessionService = new a0.a.b<>(sessionService);
        }
        this.sessionServiceProvider = sessionService;
        PreferencesHolderProvider preferencesHolder = (PreferencesHolderProvider) (this.preferencesHolderProvider = new PreferencesHolderProvider(prefsModule, this.contextProvider));
        this.loginViewModelProvider = new LoginViewModelFactory(sessionService, this.passportServiceProvider, preferencesHolder);
        a dashboardService = new DashboardServiceFactory(appModule, sessionService, this.gatewayClientProvider);
        if (!(dashboardService instanceof a0.a.b)) {
            dashboardService = new a0.a.b<>(dashboardService);
        }
        this.dashboardServiceProvider = dashboardService;
        this.dashboardViewModelProvider = new DashboardViewModelFactory(dashboardService);
        a teamService = new TeamServiceFactory(appModule, this.sessionServiceProvider, this.gatewayClientProvider);
        if (!(teamService instanceof a0.a.b)) {
            teamService = new a0.a.b<>(teamService);
        }
        this.teamServiceProvider = teamService;
        this.teamViewModelProvider = new TeamViewModelFactory(teamService);
        this.teamDetailViewModelProvider = new TeamDetailViewModelFactory(teamService);
        this.summaryViewModelProvider = new SummaryViewModelFactory(this.dashboardServiceProvider);
        a<SessionService> sessionServiceProvider = this.sessionServiceProvider;
        SimulationStoreProvider simulationStore = (SimulationStoreProvider) (this.simulationStoreProvider = new SimulationStoreProvider(prefsModule, this.contextProvider, sessionServiceProvider));
        ProfileServiceFactory profileService = (ProfileServiceFactory) (this.profileServiceProvider = new ProfileServiceFactory(appModule, sessionServiceProvider));
        a simulationService = new SimulationServiceFactory(appModule, this.gatewayClientProvider, sessionServiceProvider, simulationStore, profileService);
        if (!(simulationService instanceof a0.a.b)) {
            simulationService = new a0.a.b<>(simulationService);
        }
        this.simulationServiceProvider = simulationService;
        this.simulationViewModelProvider = new SimulationViewModelFactory(this.sessionServiceProvider, this.passportServiceProvider, simulationService, this.simulationStoreProvider);
        this.logoSourceProvider = new FileServiceFactory(appModule, this.fileClientProvider, this.sessionServiceProvider);
        this.simulationListViewModelProvider = new SimulationListViewModelFactory(this.simulationServiceProvider, this.simulationStoreProvider, this.logoSourceProvider, this.profileServiceProvider);
        this.homeViewModelProvider = new HomeViewModelFactory(this.sessionServiceProvider, this.dashboardServiceProvider, this.simulationStoreProvider);
        a objectsService = new ObjectsServiceFactory(appModule, this.objectsClientProvider, this.gatewayClientProvider, this.dashboardServiceProvider, this.sessionServiceProvider);
        if (!(objectsService instanceof a0.a.b)) {
            objectsService = new a0.a.b<>(objectsService);
        }
        this.objectsServiceProvider = objectsService;
        this.objectsViewModelProvider = new ObjectsViewModelFactory(objectsService);
        // View model class to provider map.
        a0.a.a.a_2 builder = new a0.a.c_2.b<>(10, null);
        Objects.requireNonNull(this.loginViewModelProvider, "provider");
        builder.a.put(LoginViewModel.class, this.loginViewModelProvider);
        Objects.requireNonNull(this.dashboardViewModelProvider, "provider");
        builder.a.put(DashboardViewModel.class, this.dashboardViewModelProvider);
        Objects.requireNonNull(this.teamViewModelProvider, "provider");
        builder.a.put(TeamViewModel.class, this.teamViewModelProvider);
        Objects.requireNonNull(this.teamDetailViewModelProvider, "provider");
        builder.a.put(TeamDetailViewModel.class, this.teamDetailViewModelProvider);
        Objects.requireNonNull(this.summaryViewModelProvider, "provider");
        builder.a.put(SummaryViewModel.class, this.summaryViewModelProvider);
        Objects.requireNonNull(this.simulationViewModelProvider, "provider");
        builder.a.put(SimulationViewModel.class, this.simulationViewModelProvider);
        Objects.requireNonNull(this.simulationListViewModelProvider, "provider");
        builder.a.put(SimulationListViewModel.class, this.simulationListViewModelProvider);
        InfoViewModelFactory infoViewModelFactory = InfoViewModelFactory.instance;
        builder.a.put(InfoViewModel.class, infoViewModelFactory);
        Objects.requireNonNull(this.homeViewModelProvider, "provider");
        builder.a.put(HomeViewModel.class, this.homeViewModelProvider);
        Objects.requireNonNull(this.objectsViewModelProvider, "provider");
        builder.a.put(ObjectsViewModel.class, this.objectsViewModelProvider);
        a0.a.c_2 viewModelProviders = (a0.a.c_2) (this.viewModelProvidersProvider = new a0.a.c_2<>(builder.a, null));
        a viewModelFactory = new ViewModelFactoryProvider(viewModelProviders);
        this.viewModelFactoryProvider = !(viewModelFactory instanceof a0.a.b) ? new a0.a.b<>(viewModelFactory) : viewModelFactory;
        a intentResolver = new IntentResolverProvider(contextHolder);
        this.intentResolverProvider = !(intentResolver instanceof a0.a.b) ? new a0.a.b<>(intentResolver) : intentResolver;
        a biometricChecker = new BiometricCheckerProvider(sessionModule, this.contextProvider);
        this.biometricCheckerProvider = !(biometricChecker instanceof a0.a.b) ? new a0.a.b<>(biometricChecker) : biometricChecker;
        a quickLockManager = new BiometricServiceFactory(sessionModule, this.contextProvider, this.biometricCheckerProvider);
        this.quickLockManagerProvider = !(quickLockManager instanceof a0.a.b) ? new a0.a.b<>(quickLockManager) : quickLockManager;
    }

    public final LogoSource getLogoSource() {
        AppModule appModule = this.appModule;
        com.velrerio.api.file.ApiClient fileClient = this.fileClientProvider.get();
        SessionService sessionService = this.sessionServiceProvider.get();
        Objects.requireNonNull(appModule);
        e0.n.c.g.f(fileClient, "fileClient");
        e0.n.c.g.f(sessionService, "sessionService");
        return new RemoteLogoSource(fileClient, sessionService.getProfileSource());
    }

    public QuickLockManager getQuickLockManager() {
        return this.quickLockManagerProvider.get();
    }
}
