/*
 * Turns a list of record rows for one dashboard into three views: a DashboardProfile, a map from
 * payee id to PayeeAssignment lists, and a sorted list of PeriodModel types. Each view is built by
 * a local loader class whose invoke body reads columns through ViewUtils. The constructor stores
 * the rows and selectedId before creating any loader, because every loader reads
 * DashboardData.this.records and ProfileLoader also reads selectedId. Each loader is passed to
 * c.h.a.a.r, and the result is kept in profile, payeeGroups or periods.
 */
package app.dashboard.simulation;

import app.di.ViewUtils;

import app.dashboard.model.PerformanceScope;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;

import com.velrerio.api.gateway.model.Record;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DashboardData {
    public final e0.c_2 profile;
    /**
     * Each inner list is one row of Record columns; the loaders group these rows by values of
     * id_payee, id_period_type and id_period.
     */
    public final List<List<Record>> records;
    /**
     * Compared with the row's SELECTED_ID column to set the profile's selected flag.
     */
    public final int selectedId;
    public final e0.c_2 payeeGroups;
    public final e0.c_2 periods;

    public DashboardData(List<? extends List<? extends Record>> values, int selectedId) {
        // The cast only retypes the list; no copy is made, so records refers to the caller's list.
        this.records = (List) values;
        this.selectedId = selectedId;

        // Maps each payee id to the periods the payee is assigned to
        final class PayeeGroupsLoader extends e0.n.c.h implements e0.n.b.a {
            @Override
            public Object invoke() {
                Map<String, List<List<Record>>> byPayee = ViewUtils.groupByColumn(DashboardData.this.records, "id_payee");
                // LinkedHashMap keeps payee keys in the order byPayee iterates them; its initial
                // capacity comes from c.h.a.a.t applied to the group count.
                Map<String, List<PayeeAssignment>> result = new LinkedHashMap<>(c.h.a.a.t(byPayee.size()));
                for (Map.Entry<String, List<List<Record>>> entry : byPayee.entrySet()) {
                    String key = entry.getKey();
                    List<List<Record>> rows = entry.getValue();
                    ArrayList<PayeeAssignment> assignments = new ArrayList<>(c.h.a.a.e(rows, 10));
                    // Each row adds one PayeeAssignment. For example, key "7" with rows for
                    // periods "1" and "2" maps to [PayeeAssignment(7, 1), PayeeAssignment(7, 2)],
                    // and a repeated period id adds a second entry.
                    for (List<Record> row : rows) {
                        String periodId = ViewUtils.requireValue(row, "id_period");
                        assignments.add(new PayeeAssignment(entry.getKey(), periodId));
                    }
                    result.put(key, assignments);
                }
                return result;
            }

            public PayeeGroupsLoader() {
                super(0);
            }
        }
        this.payeeGroups = c.h.a.a.r(new PayeeGroupsLoader());

        final class ProfileLoader extends e0.n.c.h implements e0.n.b.a {
            @Override
            public Object invoke() {
                List<Record> row = e0.k.c_2.d(DashboardData.this.records);
                DashboardColumn.Companion companion = DashboardColumn.Companion;
                String id = ViewUtils.requireValue(row, DashboardColumn.DASHBOARD_ID.columnName);
                PerformanceScope team = PerformanceScope.TEAM;
                PerformanceScope personal = PerformanceScope.PERSONAL;
                String typeId = ViewUtils.valueOrNull(row, "id_dashboard_type");
                PerformanceScope scope;
                // A dashboard type id of -2 marks a team dashboard
                if (typeId != null && e0.n.c.g.b(typeId, String.valueOf(-2))) {
                    scope = team;
                } else {
                    scope = personal;
                }
                // The type name is consulted only when id_dashboard_type is absent, and it
                // overrides the personal default set above. A null type_dashboard stays personal;
                // otherwise e0.s.h.c(typeName, "Team", true) decides between team and personal.
                if (typeId == null) {
                    String typeName = ViewUtils.valueOrNull(row, "type_dashboard");
                    scope = typeName == null || !e0.s.h.c(typeName, "Team", true) ? personal : team;
                }
                String name = ViewUtils.requireValue(row, "name_dashboard");
                // Each hide flag is the result of e0.n.c.g.b against "1". The fallback values
                // passed are "0" for hide_overall_achievement, "1" for hide_kpi_details and "" for
                // hide_payout.
                boolean hideOverallAchievement = e0.n.c.g.b(ViewUtils.valueOrDefault(row, "hide_overall_achievement", "0"), "1");
                boolean isPersonal = scope == personal;
                Integer rowSelectedId = e0.s.h.u(ViewUtils.requireValue(row, DashboardColumn.SELECTED_ID.columnName));
                int currentSelectedId = DashboardData.this.selectedId;
                // A null result from e0.s.h.u leaves isSelected false. Otherwise it must equal the
                // selectedId given to the constructor; for example, a column value "4" with
                // selectedId 4 gives true.
                boolean isSelected = rowSelectedId != null && rowSelectedId.intValue() == currentSelectedId;
                boolean hideKpiDetails = e0.n.c.g.b(ViewUtils.valueOrDefault(row, "hide_kpi_details", "1"), "1");
                boolean hidePayout = e0.n.c.g.b(ViewUtils.valueOrDefault(row, "hide_payout", ""), "1");
                // Absent precision columns fall back to "0". A non-numeric value makes
                // Integer.parseInt throw NumberFormatException out of invoke; the same applies to
                // achievement_precision below.
                int payoutPrecision = Integer.parseInt(ViewUtils.valueOrDefault(row, "payout_precision", "0"));
                String formUid = ViewUtils.valueOrNull(row, "uid_form");
                int achievementPrecision = Integer.parseInt(ViewUtils.valueOrDefault(row, "achievement_precision", "0"));
                return new DashboardProfile(id, name, scope, isPersonal, isSelected, hideOverallAchievement, hideKpiDetails,
                        hidePayout, payoutPrecision, achievementPrecision, formUid);
            }

            public ProfileLoader() {
                super(0);
            }
        }
        this.profile = c.h.a.a.r(new ProfileLoader());

        // Groups the records by period type and, within each type, by period
        final class PeriodsLoader extends e0.n.c.h implements e0.n.b.a {
            @Override
            public Object invoke() {
                // The default period type id is read once, from a single row that e0.k.c_2.d takes
                // from all records, before any grouping.
                String defaultPeriodTypeId = ViewUtils.requireValue(e0.k.c_2.d(DashboardData.this.records), "id_default_period_type");
                Map<String, List<List<Record>>> byType = ViewUtils.groupByColumn(DashboardData.this.records, "id_period_type");
                LinkedHashMap<String, PeriodModel> periodTypes = new LinkedHashMap<>(c.h.a.a.t(byType.size()));
                for (Map.Entry<String, List<List<Record>>> entry : byType.entrySet()) {
                    String key = entry.getKey();
                    // A second grouping within one period type, by id_period; each resulting
                    // period group yields one PeriodEntry.
                    Map<String, List<List<Record>>> byPeriod = ViewUtils.groupByColumn(entry.getValue(), "id_period");
                    LinkedHashMap<String, PeriodEntry> periodEntries = new LinkedHashMap<>(c.h.a.a.t(byPeriod.size()));
                    for (Map.Entry<String, List<List<Record>>> periodEntry : byPeriod.entrySet()) {
                        String periodKey = periodEntry.getKey();
                        // Every PeriodEntry field comes from one row of the period group, so other
                        // rows for the same period add nothing.
                        List<Record> row = e0.k.c_2.d(periodEntry.getValue());
                        String localizationKey = ViewUtils.valueOrNull(row, "period_localization_key");
                        String periodId = ViewUtils.requireValue(row, "id_period");
                        String periodName = ViewUtils.requireValue(row, "name_period");
                        boolean isCurrent = e0.n.c.g.b(ViewUtils.valueOrNull(row, "is_current"), "1");
                        String periodTypeId = ViewUtils.requireValue(row, "id_period_type");
                        Date startDate = ViewUtils.dateValue(row, "period_start_date");
                        // A missing sort_order falls back to "0"; a non-numeric value makes
                        // parseInt throw.
                        int sortOrder = Integer.parseInt(ViewUtils.valueOrDefault(row, "sort_order", "0"));
                        Date endDate = ViewUtils.dateValue(row, "period_end_date");
                        e0.n.c.g.d(startDate);
                        e0.n.c.g.d(endDate);
                        // The literal 0 is passed unchanged to every PeriodEntry. A repeated
                        // periodKey would replace the earlier entry in the LinkedHashMap.
                        periodEntries.put(periodKey, new PeriodEntry(periodId, periodName, periodTypeId, startDate, endDate,
                                isCurrent, 0, sortOrder, localizationKey));
                    }
                    // Periods within a type are ordered by PeriodComparator built with 0. The
                    // types themselves are ordered by the same comparator class built with 1 at
                    // the return.
                    List sortedPeriods = e0.k.c_2.q(e0.k.c_2.w(periodEntries.values()), new unnamed.PeriodComparator<>(0));
                    List<Record> typeRow = e0.k.c_2.d(entry.getValue());
                    String typeLocalizationKey = ViewUtils.valueOrNull(typeRow, "period_type_localization_key");
                    String typeName = ViewUtils.requireValue(typeRow, "name_period_type");
                    String typeId = ViewUtils.requireValue(typeRow, "id_period_type");
                    // Compares this type's id with the dashboard-wide default. For example, a
                    // default of "3" flags the type whose id_period_type is "3".
                    boolean isDefault = e0.n.c.g.b(defaultPeriodTypeId, typeId);
                    periodTypes.put(key, new PeriodModel(typeId, typeName, sortedPeriods, isDefault, typeLocalizationKey));
                }
                return e0.k.c_2.q(e0.k.c_2.w(periodTypes.values()), new unnamed.PeriodComparator<>(1));
            }

            public PeriodsLoader() {
                super(0);
            }
        }
        this.periods = c.h.a.a.r(new PeriodsLoader());
    }

    public final DashboardProfile getProfile() {
        // The cast expects the DashboardProfile that ProfileLoader.invoke returns.
        return (DashboardProfile) this.profile.getValue();
    }
}
