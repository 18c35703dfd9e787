/*
 * Builds the demo DashboardData for one profile and period each time an Observable created from it
 * is subscribed. It first finds the selected period by id across all demo period models, then
 * defines five KPI seeds over numeric and enumeration KPI types. A profile id without "sales"
 * yields one personal model. Otherwise two hard-coded teams yield one model per member, and KPIs
 * that share a team group id are summed so that each member's group carries the same totals. The
 * models and the default step classifier go out as a single DashboardData before the stream
 * completes.
 */
package app.dashboard.simulation;

import app.dashboard.Territory;
import app.dashboard.achievement.PerformanceStepClassifier;
import app.dashboard.model.DashboardData;
import app.dashboard.model.EnumerationKpiEntry;
import app.dashboard.model.KpiCategory;
import app.dashboard.model.EnumerationKpi;
import app.dashboard.model.KpiDemoData;
import app.dashboard.model.KpiKind;
import app.dashboard.model.KpiDefinitionModel;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import app.dashboard.model.Translation;
import app.session.Currency;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;

/**
 * Kpi source for simulation repository.
 */
public final class KpiSource<T> implements ObservableOnSubscribe<DashboardData> {

    /**
     * Profile id: it decides between the personal and team branches and is also the name given to
     * the personal payee.
     */
    public final String dashboardId;

    /**
     * Id of the period entry to build models for, matched against the entries of every period
     * model.
     */
    public final String periodId;

    public KpiSource(String dashboardId, String periodId) {
        this.dashboardId = dashboardId;
        this.periodId = periodId;
    }

    @Override
    public final void subscribe(ObservableEmitter<DashboardData> it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Object data = DashboardData.EMPTY;
        KpiDemoData demoData = KpiDemoData.INSTANCE;
        String profileId = dashboardId;
        String selectedPeriodId = periodId;
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        Intrinsics.checkNotNullParameter(selectedPeriodId, "periodId");

        ArrayList<KpiPersonalModel> kpiPersonalModels = new ArrayList<>();
        KpiDemoData.PayeeId profilePayee = new KpiDemoData.PayeeId(1, profileId);
        // sales profiles get one model per team member, all others a single personal model
        boolean isPersonal = !StringsKt.contains(profileId, "sales", false);

        // Entries of all period models are flattened into one list, so the id is found whichever
        // period model owns it; the first match wins.
        List<PeriodModel> periods = KpiDemoData.loadPeriods();
        ArrayList<PeriodEntry> periodEntries = new ArrayList<>();
        for (PeriodModel period : periods) {
            CollectionsKt.addAll(periodEntries, period.entries);
        }
        // Stays null when no entry carries the period id; both branches then fail at
        // Intrinsics.checkNotNull before any model is built.
        PeriodEntry selectedPeriod = null;
        for (PeriodEntry entry : periodEntries) {
            if (Intrinsics.areEqual(entry.id, selectedPeriodId)) {
                selectedPeriod = entry;
                break;
            }
        }

        // Members for the team branch: four in the first team and three in the second, so that
        // branch builds seven personal models.
        List firstTeam = CollectionsKt.mutableListOf(new KpiDemoData.PayeeId[]{new KpiDemoData.PayeeId(23028, "Casey Holt"),
                new KpiDemoData.PayeeId(23021, "Morgan Reyes"), new KpiDemoData.PayeeId(23008, "Jordan Pike"),
                new KpiDemoData.PayeeId(23040, "Taylor Quinn")});
        List secondTeam = CollectionsKt.mutableListOf(new KpiDemoData.PayeeId[]{new KpiDemoData.PayeeId(23036, "Avery Stone"),
                new KpiDemoData.PayeeId(23111, "Riley Hart"), new KpiDemoData.PayeeId(23029, "Cameron Vale")});

        KpiKind numeric = KpiKind.NUMERIC;
        List noValues = CollectionsKt.emptyList();
        // Numeric KPI types carry unit labels as entries, and currency carries none. Enumeration
        // types list one entry per selectable value, indexed from 0.
        EnumerationKpi currencyKpi = new EnumerationKpi(1, numeric, KpiCategory.CURRENCY, "currency", noValues);
        List unitsValues = c.h.a.a.s(new EnumerationKpiEntry(0, new Translation("GV_kpi_numeric_units_singular", null)));
        EnumerationKpi unitsKpi = new EnumerationKpi(2, numeric, KpiCategory.UNITS, "units", unitsValues);
        List percentageValues = c.h.a.a.s(new EnumerationKpiEntry(0, new Translation("GV_kpi_numeric_percentage", null)));
        EnumerationKpi percentageKpi = new EnumerationKpi(1, numeric, KpiCategory.PERCENTAGE, "People Made Happy", percentageValues);

        KpiKind enumeration = KpiKind.ENUMERATION;
        EnumerationKpiEntry[] objectiveEntries = new EnumerationKpiEntry[2];
        objectiveEntries[0] = new EnumerationKpiEntry(0, new Translation("Not Achieved", null));
        objectiveEntries[1] = new EnumerationKpiEntry(1, new Translation("Achieved", null));
        List objectiveValues = CollectionsKt.listOf(objectiveEntries);
        EnumerationKpi objectiveKpi = new EnumerationKpi(1, enumeration, KpiCategory.BOOL, "Company Objective", objectiveValues);

        // Five-step rating scale with values 0 to 4.
        EnumerationKpiEntry[] rateEntries = new EnumerationKpiEntry[5];
        rateEntries[0] = new EnumerationKpiEntry(0, new Translation("GV_kpi_enumeration_satisfaction_very_poor", null));
        rateEntries[1] = new EnumerationKpiEntry(1, new Translation("GV_kpi_enumeration_satisfaction_poor", null));
        rateEntries[2] = new EnumerationKpiEntry(2, new Translation("GV_kpi_enumeration_satisfaction_acceptable", null));
        rateEntries[3] = new EnumerationKpiEntry(3, new Translation("GV_kpi_enumeration_satisfaction_good", null));
        rateEntries[4] = new EnumerationKpiEntry(4, new Translation("GV_kpi_enumeration_satisfaction_excellent", null));
        List rateValues = CollectionsKt.listOf(rateEntries);
        EnumerationKpi rateScaleKpi = new EnumerationKpi(1, enumeration, KpiCategory.OTHER, "Rate Scale KPI", rateValues);

        // Each seed pairs a KPI name and its figures with a currency, a territory and one of the
        // KPI types above; the last two seeds use a second territory. Every personal model is
        // built from this same list.
        KpiDemoData.KpiSeed[] demoKpis = new KpiDemoData.KpiSeed[5];
        Currency currency = KpiDemoData.usdCurrency;
        Territory territory = KpiDemoData.usWest;
        demoKpis[0] = new KpiDemoData.KpiSeed("New Customers", 7E07, 7E07, 5000.0, 10000.0, currency, territory, 5, currencyKpi);
        demoKpis[1] = new KpiDemoData.KpiSeed("Customer Satisfaction", 100000.0, 100000.0, 7000.0, 12000.0, currency, territory, 80, unitsKpi);
        demoKpis[2] = new KpiDemoData.KpiSeed("People Made Happy", 100.0, 100.0, 8000.0, 13000.0, currency, territory, 15, percentageKpi);
        Territory alternateTerritory = KpiDemoData.usSouth;
        demoKpis[3] = new KpiDemoData.KpiSeed("Company Objective", 7E07, 7E07, 5000.0, 10000.0, currency, alternateTerritory, 15, objectiveKpi);
        demoKpis[4] = new KpiDemoData.KpiSeed("Market Share", 1E08, 1E08, 5000.0, 10000.0, currency, alternateTerritory, 15, rateScaleKpi);
        List demoKpiList = CollectionsKt.listOf(demoKpis);

        // The "sales" test is case-sensitive, so "sales_us" takes the team branch, while an id
        // spelled with a capital S would not.
        if (isPersonal) {
            Intrinsics.checkNotNull(selectedPeriod);
            kpiPersonalModels.add(KpiDemoData.buildPersonalModel(profilePayee, demoKpiList, selectedPeriod));
        } else {
            // The first team is added before the second, and that order carries through
            // kpiPersonalModels and the grouping below.
            for (int i = 0; i < firstTeam.size(); i++) {
                KpiDemoData.PayeeId payee = (KpiDemoData.PayeeId) firstTeam.get(i);
                Intrinsics.checkNotNull(selectedPeriod);
                kpiPersonalModels.add(KpiDemoData.buildPersonalModel(payee, demoKpiList, selectedPeriod));
            }
            for (int i = 0; i < secondTeam.size(); i++) {
                KpiDemoData.PayeeId payee = (KpiDemoData.PayeeId) secondTeam.get(i);
                Intrinsics.checkNotNull(selectedPeriod);
                kpiPersonalModels.add(KpiDemoData.buildPersonalModel(payee, demoKpiList, selectedPeriod));
            }

            // All KPIs of all members are pooled so that KPIs of different members with the same
            // team group id can be grouped.
            ArrayList allKpis = new ArrayList<>();
            for (KpiPersonalModel model : kpiPersonalModels) {
                CollectionsKt.addAll(allKpis, model.getKpis());
            }
            // The LinkedHashMap keeps groups in the order their id is first seen, and each group
            // collects every pooled KPI carrying that id.
            LinkedHashMap<String, List<KpiModel>> kpisByGroup = new LinkedHashMap<>();
            for (Object item : allKpis) {
                KpiModel kpi = (KpiModel) item;
                String groupKey = kpi.getKpiTeamGroup().kpiGroupId;
                List<KpiModel> group = kpisByGroup.get(groupKey);
                if (group == null) {
                    group = new ArrayList<>();
                    kpisByGroup.put(groupKey, group);
                }
                group.add(kpi);
            }
            // every KPI of a team group gets the summed target, current and achievement of the group
            for (List<KpiModel> group : kpisByGroup.values()) {
                // Example: targets 100 and 300 with currents 50 and 150 sum to target 400.0 and
                // current 200.0, giving 200 / 400 * 100 = 50.0 percent. Because this is double
                // division, a target sum of zero gives Infinity or NaN rather than an exception.
                double current = 0.0;
                double target = 0.0;
                for (KpiModel kpi : group) {
                    target += kpi.getTarget();
                }
                for (KpiModel kpi : group) {
                    current += kpi.getCurrent();
                }
                double percentage = current / target * 100.0;
                // The first KPI's id is joined with the summed target as text; for example, id "k"
                // with target 400.0 gives "k400.0".
                String groupId = ((KpiModel) CollectionsKt.first(group)).getId() + target;
                for (KpiModel model : group) {
                    KpiDefinitionModel kpiTeamGroup = model.getKpiTeamGroup();
                    Objects.requireNonNull(kpiTeamGroup);
                    // This check mirrors a Kotlin property setter; groupId cannot be null here,
                    // because string concatenation always yields a string.
                    Intrinsics.checkNotNullParameter(groupId, "<set-?>");
                    kpiTeamGroup.kpiId = groupId;
                    model.getKpiTeamGroup().groupAchieved = percentage;
                    model.getKpiTeamGroup().target = target;
                    model.getKpiTeamGroup().result = current;
                }
            }
        }

        PerformanceStepClassifier.Companion classifierCompanion = PerformanceStepClassifier.Companion;
        PerformanceStepClassifier classifier = PerformanceStepClassifier.defaultClassifier;
        // Each path emits exactly one DashboardData and then completes; in the personal branch it
        // holds one model.
        DashboardData dashboardData = new DashboardData(kpiPersonalModels, classifier);

        it.onNext(dashboardData);
        it.onComplete();
    }
}
