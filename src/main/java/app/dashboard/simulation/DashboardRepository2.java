/*
 * Serves dashboards and their saved simulations. Dashboards load in two steps. First, security
 * trees for three grids are fetched and stored in cachedSecurityTrees. Then GridFetcher requests
 * the dashboard grid using a tree id from that store. The result is held in a replaying
 * observable, which getDashboardProfiles rebuilds and which getPeriodTypes and
 * loadDashboardDetails read. Simulations are kept in tenantProperties under the string form of a
 * DashboardPeriodKey. Every write method loads a mutable copy of the list, changes it, saves the
 * whole list and returns a fresh read.
 */
package app.dashboard.simulation;

import app.dashboard.model.DashboardData;
import app.dashboard.model.EnumerationKpi;
import app.dashboard.model.KpiCategory;
import app.dashboard.model.KpiKind;
import app.dashboard.model.MatrixDefinition;
import app.dashboard.model.PeriodModel;
import app.dashboard2.FeatureFlagRepository;
import app.dashboard2.SessionService;
import app.di.SimulationStore;
import app.di.ViewUtils;
import app.notification.document.GridDataLoader;
import app.notification.document.GridSecurity;
import app.notification.document.GridService;
import app.query.SearchQuery;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.model.GridDataResponse;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class DashboardRepository2 implements com.mobile.app.services.gateway.dashboard.DashboardRepository {

    public static final Companion Companion = new Companion(null);

    public final SessionService sessionService;
    public final GridService remoteConfig;
    public final DataApi dataApi;
    public final SimulationStore tenantProperties;
    /**
     * Replaying stream of the last dashboard load, shared by getPeriodTypes and
     * loadDashboardDetails. It is replaced each time getDashboardProfiles runs.
     */
    public Observable<List<app.dashboard.simulation.DashboardData>> dashboardObservable;
    /**
     * Starts empty, so findRecordValue returns null until the first load has emitted its security
     * trees.
     */
    public List<GridSecurity> cachedSecurityTrees;
    public final FeatureFlagRepository remoteConfigService;

    public DashboardRepository2(
            ApiClient client,
            SessionService sessionService,
            SimulationStore tenantProperties,
            FeatureFlagRepository remoteConfigService
    ) {
        this.sessionService = sessionService;
        this.tenantProperties = tenantProperties;
        this.remoteConfigService = remoteConfigService;
        this.dataApi = client.createService(DataApi.class);
        this.cachedSecurityTrees = CollectionsKt.emptyList();
        this.remoteConfig = new GridService(client, remoteConfigService);
        // cache() subscribes to the source only when the stream gets its first subscriber, so
        // constructing the repository sends no request. Later subscribers get the stored result
        // instead of starting a new load.
        this.dashboardObservable = loadDashboards().cache();
    }

    public final Observable<List<app.dashboard.simulation.DashboardData>> loadDashboards() {
        // Grid ids whose security trees are fetched. findRecordValue later looks up -159, the
        // dashboard grid that GridFetcher queries.
        List<Integer> gridIds = CollectionsKt.mutableListOf(new Integer[]{-159, -160, -161});
        GridService gridService = this.remoteConfig;
        // singleOrError makes the load fail unless exactly one list of trees is emitted.
        Single<List<GridSecurity>> securityTrees = ViewUtils.shouldUseNewFilter(gridService.remoteConfig)
                .flatMap(new GridDataLoader<>(gridService, gridIds))
                .subscribeOn(Schedulers.io())
                .singleOrError();

        // The security trees are cached first, then the dashboards are downloaded
        return securityTrees.toObservable()
                .doOnNext(new Consumer<List<GridSecurity>>() {
                    @Override
                    public void accept(List<GridSecurity> it) {
                        // This has to run before the flatMap below, because GridFetcher reads
                        // cachedSecurityTrees through findRecordValue when it builds the dashboard
                        // request.
                        cachedSecurityTrees = it;
                    }
                })
                .flatMap(new Function<List<GridSecurity>, Observable<List<app.dashboard.simulation.DashboardData>>>() {
                    @Override
                    public Observable<List<app.dashboard.simulation.DashboardData>> apply(List<GridSecurity> it) {
                        // The filter flag from remoteConfigService chooses which query format
                        // GridFetcher builds.
                        return ViewUtils.shouldUseNewFilter(remoteConfigService)
                                .flatMap(new GridFetcher<>(DashboardRepository2.this))
                                .subscribeOn(Schedulers.io());
                    }
                });
    }

    @Override
    public Observable<List<DashboardProfile>> getDashboardProfiles() {
        // A fresh load is started and cached here, so profile refreshes also change the data that
        // later period and detail calls see.
        dashboardObservable = loadDashboards().cache();
        return dashboardObservable.map(DashboardProfileMapper.INSTANCE);
    }

    @Override
    public Single<List<PersistedSimulation>> getPersistedSimulations(DashboardPeriodKey dashboardKey) {
        String id = dashboardKey.toString();
        // The list is read when the method is called, not when the Single is subscribed, so
        // Single.just emits the state at call time.
        List<PersistedSimulation> simulations = tenantProperties.loadSimulations(id);
        return Single.just(simulations);
    }

    @Override
    public Single<List<PersistedSimulation>> removeSimulation(DashboardPeriodKey dashboardKey, String simulationId) {
        String id = dashboardKey.toString();
        List<PersistedSimulation> simulations = CollectionsKt.toMutableList(tenantProperties.loadSimulations(id));

        // Every simulation with the given id is removed. If no id matches, the unchanged list is
        // still saved.
        CollectionsKt.removeAll(simulations, new SimulationIdMatcher(simulationId));
        tenantProperties.saveSimulations(id, simulations);
        return getPersistedSimulations(dashboardKey);
    }

    @Override
    public Observable<List<PeriodModel>> getPeriodTypes(String dashboardId) {
        // A dashboardId that matches no loaded dashboard makes PeriodsByDashboard throw, which
        // ends this stream with an error.
        return dashboardObservable.map(new PeriodsByDashboard(dashboardId));
    }

    @Override
    public Observable<DashboardData> loadDashboardDetails(String dashboardId,
                                                          String parentPeriodId,
                                                          String periodId) {
        // The filter flag is read first. The anonymous DashboardLoader then takes the matching
        // dashboard from the cached load and loads its period data with that flag.
        return ViewUtils.shouldUseNewFilter(remoteConfigService)
                .flatMap(new DashboardLoader(DashboardRepository2.this, dashboardId, periodId) {
                    @Override
                    public Observable<DashboardData> apply(Boolean useNewFilter) {
                        return dashboardObservable
                                .map(new IdMatchFinder<>(this))
                                .flatMap(new PeriodKpiLoader<>(this, useNewFilter));
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns the securityTreeId of the first cached tree whose gridId matches. It returns null if
     * no tree matches, including before any trees are cached.
     */
    public final Integer findRecordValue(int gridId) {
        Integer value = null;
        GridSecurity security = null;
        for (GridSecurity gridSecurity : cachedSecurityTrees) {
            if (gridSecurity.gridId == gridId) {
                security = gridSecurity;
                break;
            }
        }
        if (security != null) {
            value = security.securityTreeId;
        }
        return value;
    }

    public final Observable<GridDataResponse> fetchGridData(int gridId,
                                                            SearchQuery searchQuery, Integer securityTreeId) {
        return ViewUtils.loadGridData(dataApi, gridId, searchQuery, securityTreeId);
    }

    /**
     * Value holder bundling a KPI grid response with kicker and matrix maps keyed by string, with
     * equality based on all three fields.
     */
    public static final class IntermediateDashboardData {
        public final GridDataResponse kpiResponse;
        public final Map<String, KpiCurveContainer> kickerResponse;
        public final Map<String, MatrixDefinition> matrixResponse;

        public IntermediateDashboardData(GridDataResponse kpiResponse,
                                         Map<String, KpiCurveContainer> kickerResponse,
                                         Map<String, MatrixDefinition> matrixResponse) {
            this.kpiResponse = kpiResponse;
            this.kickerResponse = kickerResponse;
            this.matrixResponse = matrixResponse;
        }

        @Override
        public boolean equals(Object other) {
            // The same instance is always equal. Otherwise the other object must be of this type
            // and match on all three fields, and null fields compare equal only to null.
            if (this != other) {
                if (other instanceof IntermediateDashboardData) {
                    IntermediateDashboardData data = (IntermediateDashboardData) other;
                    if (Intrinsics.areEqual(kpiResponse, data.kpiResponse)
                            && Intrinsics.areEqual(kickerResponse, data.kickerResponse)
                            && Intrinsics.areEqual(matrixResponse, data.matrixResponse)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Null fields count as 0. For example, field hashes 1, 2 and 3 give (1 × 31 + 2) × 31
            // + 3 = 1026.
            int result = (kpiResponse != null ? kpiResponse.hashCode() : 0) * 31;
            result = (result + (kickerResponse != null ? kickerResponse.hashCode() : 0)) * 31;
            return result + (matrixResponse != null ? matrixResponse.hashCode() : 0);
        }

        @Override
        public String toString() {
            return new StringBuilder("IntermediateDashboardData(kpiResponse=").append(kpiResponse)
                    .append(", kickerResponse=").append(kickerResponse)
                    .append(", matrixResponse=").append(matrixResponse).append(")").toString();
        }
    }

    /**
     * Loads one dashboard's data for one period: finds the dashboard among the loaded ones by its
     * id, then requests its KPIs, payout curves, kickers, matrices and performance steps.
     */
    public abstract static class DashboardLoader implements Function<Boolean, Observable<DashboardData>> {
        /**
         * Repository whose cached dashboards and APIs the subclass's apply uses.
         */
        public final DashboardRepository2 repository;
        public final String dashboardId;
        public final String periodId;

        public DashboardLoader(DashboardRepository2 repository, String dashboardId, String periodId) {
            this.repository = repository;
            this.dashboardId = dashboardId;
            this.periodId = periodId;
        }
    }

    /**
     * Empty holder with no members, reachable through the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public Single<List<PersistedSimulation>> saveSimulation(DashboardPeriodKey dk, PersistedSimulation simulation) {
        String id = dk.toString();
        List<PersistedSimulation> simulations = CollectionsKt.toMutableList(tenantProperties.loadSimulations(id));

        // Simulations are matched by id, which makes this an upsert: a new id is appended at the
        // end, and a known id is replaced in place, keeping its position.
        int matchingIndex = indexOfSimulation(simulations, simulation.getId());
        if (matchingIndex < 0) {
            simulations.add(simulation);
        } else {
            simulations.set(matchingIndex, simulation);
        }

        tenantProperties.saveSimulations(id, simulations);
        return getPersistedSimulations(dk);
    }

    @Override
    public Single<List<PersistedSimulation>> addSimulation(DashboardPeriodKey dk, PersistedSimulation simulation) {
        String id = dk.toString();
        List<PersistedSimulation> simulations = CollectionsKt.toMutableList(tenantProperties.loadSimulations(id));

        // Only the five most recent simulations are kept
        simulations.add(simulation);
        // Oldest entries are at the front. For example, with five stored, adding a sixth removes
        // the entry at index 0. If more than five were already stored, the list is trimmed down to
        // five.
        while (simulations.size() > 5) {
            simulations.remove(0);
        }

        tenantProperties.saveSimulations(id, simulations);
        return getPersistedSimulations(dk);
    }

    @Override
    public Single<List<PersistedSimulation>> swapSimulations(DashboardPeriodKey dk, String simulation1Id, String simulation2Id) {
        String id = dk.toString();
        List<PersistedSimulation> simulations = CollectionsKt.toMutableList(tenantProperties.loadSimulations(id));

        int idx1 = indexOfSimulation(simulations, simulation1Id);
        int idx2 = indexOfSimulation(simulations, simulation2Id);
        // The swap happens only when both ids are found. The list is saved even when nothing
        // changed.
        if (idx1 != -1 && idx2 != -1) {
            Collections.swap(simulations, idx1, idx2);
        }
        tenantProperties.saveSimulations(id, simulations);
        return getPersistedSimulations(dk);
    }

    /**
     * Returns the position of the first simulation whose id equals the given one, using null-safe
     * equality, or -1 if none matches.
     */
    private static int indexOfSimulation(List<PersistedSimulation> simulations, String simulationId) {
        Iterator<PersistedSimulation> iterator = simulations.iterator();
        int index = 0;
        while (iterator.hasNext()) {
            if (Intrinsics.areEqual(iterator.next().getId(), simulationId)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    public static final EnumerationKpi unknownKpi = new EnumerationKpi(-9999, KpiKind.NUMERIC,
            KpiCategory.CURRENCY, "UNKNOWN", CollectionsKt.emptyList());

    /**
     * Each FilterField supplies a gridProperty, used as a column name in the old filter format,
     * and a queryProperty, used as a property in the new format, as GridFetcher shows for the
     * owner and assigned payee fields.
     */
    public static final FilterField ownerFilter = new FilterField("id_owner", "-905");
    public static final FilterField assignedPayeeFilter = new FilterField("assigned_payee_id", "-970");

    /**
     * dashboardFilterA's gridProperty is the column GridResponseMapper groups grid rows by.
     */
    public static final FilterField dashboardFilterA = new FilterField("id_dashboard", "-922");
    public static final FilterField dashboardFilterB = new FilterField("id_dashboard", "-949");
    public static final FilterField dashboardFilterC = new FilterField("id_dashboard", "-1060");

    public static final FilterField periodFilterA = new FilterField("id_period", "-928");
    public static final FilterField periodFilterB = new FilterField("id_period", "-953");
    public static final FilterField periodFilterC = new FilterField("id_period", "-1061");

    public static final FilterField payeeFilterA = new FilterField("id_payee", "-925");
    public static final FilterField payeeFilterB = new FilterField("id_payee", "-952");

    public static final FilterField kpiFilterA = new FilterField("id_kpi", "-1007");
    public static final FilterField kpiFilterB = new FilterField("id_kpi", "-1019");

    public static final FilterField kpiMatrixFilter = new FilterField("id_kpi_matrix", "-1042");
}
