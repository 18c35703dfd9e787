/*
 * Builds in-memory demo data for the dashboard: a set of period choices and a personal KPI model
 * filled with random figures. loadPeriods walks the years 2020 to 2022 and produces year, month
 * and quarter PeriodEntry lists, wrapped in three PeriodModels. buildPersonalModel turns each
 * KpiSeed into a KpiModel. It draws a target, a payout target and an achievement from
 * ThreadLocalRandom, scales them by the chosen period's demoMultiplier, and attaches two payout
 * curve groups, one kicker and one modifier. PayeeId and KpiSeed are the value holders these
 * methods take as input.
 */
package app.dashboard.model;

import app.di.ViewUtils;
import app.dashboard.Territory;
import app.session.Currency;
import app.dashboard.simulation.KickerAssignments;
import app.dashboard.simulation.KpiCurveContainer;
import app.dashboard.simulation.KpiCurveGroup;
import app.modifier.steps.KickerContainer;
import app.modifier.steps.KpiKicker;
import app.modifier.steps.Modifier;
import app.modifier.steps.ModifierStep;

import app.support.text.format.ToStringHelper;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadLocalRandom;

public final class KpiDemoData {
    public static final KpiDemoData INSTANCE = null;
    public static final Currency usdCurrency = new Currency("USD", "$");
    public static final Territory usWest;
    public static final Territory usSouth;

    static {
        new Currency("INR", "₹");
        new Currency("EUR", "€");
        usWest = new Territory("0", "US West");
        usSouth = new Territory("1", "US South");
    }

    public static final List<PeriodModel> loadPeriods() {
        ArrayList periods = new ArrayList();
        List years = CollectionsKt.listOf(new Integer[]{2020, 2021, 2022});
        // One Calendar instance is reused for every year and month below, so each block sets every
        // field it relies on before it reads the time.
        Calendar instance = GregorianCalendar.getInstance();
        ArrayList yearEntries = new ArrayList();
        ArrayList monthEntries = new ArrayList();
        ArrayList quarterEntries = new ArrayList();
        String[] months = new DateFormatSymbols().getMonths();
        int lastIndex = years.size() - 1;
        if (lastIndex >= 0) {
            int i = 0;
            while (true) {
                int intValue = ((Number) years.get(i)).intValue();
                String yearId = ToStringHelper.concat("year", i);
                String yearName = String.valueOf(intValue);
                instance.set(intValue, 0, 1);
                instance.set(Calendar.HOUR_OF_DAY, 0);
                instance.set(Calendar.MINUTE, 0);
                instance.set(Calendar.SECOND, 0);
                instance.set(Calendar.MILLISECOND, 0);
                Intrinsics.checkNotNullExpressionValue(instance, "calendar.apply {\n       …tartOfDay()\n            }");
                Date startDate = instance.getTime();
                instance.set(intValue, 11, 31);
                instance.set(Calendar.HOUR_OF_DAY, 23);
                instance.set(Calendar.MINUTE, 59);
                instance.set(Calendar.SECOND, 59);
                instance.set(Calendar.MILLISECOND, 0);
                Intrinsics.checkNotNullExpressionValue(instance, "calendar.apply {\n       …oEndOfDay()\n            }");
                // Only 2022 is flagged as the current year. Every year entry passes 12 and 1 here,
                // while month entries pass 1 and quarter entries pass their month count.
                yearEntries.add(new PeriodEntry(yearId, yearName, "period_year", startDate, instance.getTime(), intValue == 2022, 12, 1, null));
                Intrinsics.checkNotNullExpressionValue(instance, "calendar");
                // The calendar is set to now only so that the current month can be read for 2022;
                // the month loop then overwrites the year, month, day and time. For example, in
                // May Calendar.MONTH is 4, so 2022 gets five month entries.
                instance.setTime(new Date());
                // Years before 2022 get all twelve months, 2022 only those up to the current month
                int monthCount = intValue < 2022 ? 12 : instance.get(Calendar.MONTH) + 1;
                for (int month = 0; month < monthCount; month++) {
                    instance.set(intValue, month, 1);
                    instance.set(Calendar.HOUR_OF_DAY, 0);
                    instance.set(Calendar.MINUTE, 0);
                    instance.set(Calendar.SECOND, 0);
                    instance.set(Calendar.MILLISECOND, 0);
                    Date monthStart = instance.getTime();
                    // Only the day moves to the month's last day. The time stays 00:00:00.000, so
                    // monthEnd is the start of that day; for example, February 2020 ends at Feb 29
                    // 00:00.
                    instance.set(Calendar.DAY_OF_MONTH, instance.getActualMaximum(Calendar.DAY_OF_MONTH));
                    Date monthEnd = instance.getTime();
                    String monthId = "month" + month + '-' + intValue;
                    String monthName = months[month] + " " + intValue;
                    // Among the month entries, only November 2021 (month index 10) is flagged as
                    // current.
                    boolean isCurrentMonth = intValue == 2021 && month == 10;
                    Intrinsics.checkNotNullExpressionValue(monthStart, "periodEntryStartDate");
                    Intrinsics.checkNotNullExpressionValue(monthEnd, "periodEntryEndDate");
                    monthEntries.add(new PeriodEntry(monthId, monthName, "period_month", monthStart, monthEnd, isCurrentMonth, 1, 1, null));
                }
                // 2022 gets a single quarter, however many of its months exist.
                int quarterCount = intValue < 2022 ? 4 : 1;
                ArrayList monthsSoFar = new ArrayList();
                // monthEntries collects the months of every year handled so far, so this copy
                // starts with the 2020 months even for later years. For 2021, Q2 takes entries 3
                // to 5, which are April to June 2020. Setting YEAR on the start and end dates
                // below is what moves those dates into the current year.
                monthsSoFar.addAll(monthEntries);
                // Quarters are built from groups of three month entries
                for (int quarter = 0; quarter < quarterCount; quarter++) {
                    int firstMonth = quarter * 3;
                    // The copy always begins with twelve 2020 months, so every quarter here gets
                    // three entries and the min and isEmpty guards never cut one short.
                    List quarterMonths = monthsSoFar.subList(firstMonth, Math.min(firstMonth + 3, monthsSoFar.size()));
                    if (!quarterMonths.isEmpty()) {
                        StringBuilder builder = ToStringHelper.startBuilder("quarter_");
                        int quarterNumber = quarter + 1;
                        builder.append(quarterNumber);
                        builder.append('_');
                        builder.append(intValue);
                        String quarterId = builder.toString();
                        StringBuilder nameBuilder = new StringBuilder();
                        nameBuilder.append('Q');
                        nameBuilder.append(quarterNumber);
                        nameBuilder.append(' ');
                        nameBuilder.append(intValue);
                        String quarterName = nameBuilder.toString();
                        // Only the last quarter of 2022, which is also its only quarter, is marked
                        // current.
                        boolean isCurrentQuarter = quarter == quarterCount - 1 && intValue == 2022;
                        Calendar startCalendar = Calendar.getInstance();
                        startCalendar.setTime(((PeriodEntry) CollectionsKt.first(quarterMonths)).startDate);
                        startCalendar.set(Calendar.YEAR, intValue);
                        Intrinsics.checkNotNullExpressionValue(startCalendar, "Calendar.getInstance().a…, year)\n                }");
                        Date quarterStart = startCalendar.getTime();
                        Calendar endCalendar = Calendar.getInstance();
                        endCalendar.setTime(((PeriodEntry) CollectionsKt.last(quarterMonths)).endDate);
                        endCalendar.set(Calendar.YEAR, intValue);
                        Intrinsics.checkNotNullExpressionValue(endCalendar, "Calendar.getInstance().a…, year)\n                }");
                        Date quarterEnd = endCalendar.getTime();
                        int monthsInQuarter = quarterMonths.size();
                        Intrinsics.checkNotNullExpressionValue(quarterStart, "startDate");
                        Intrinsics.checkNotNullExpressionValue(quarterEnd, "endDate");
                        quarterEntries.add(new PeriodEntry(quarterId, quarterName, "period_quarter", quarterStart, quarterEnd, isCurrentQuarter, monthsInQuarter, 1, null));
                    }
                }
                // The loop runs i from 0 to lastIndex inclusive and exits here after the last
                // year.
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }
        // The models are added in month, quarter, year order, and callers get them back in that
        // order.
        periods.add(new PeriodModel("period_month", "Month", monthEntries, true, null));
        periods.add(new PeriodModel("period_quarter", "Quarter", quarterEntries, true, null));
        periods.add(new PeriodModel("period_year", "Year", yearEntries, true, null));
        return periods;
    }

    /**
     * Builds one KpiModel per seed, in list order, and pairs them with the payee's id as a string
     * and the payee's name. The random draws differ on every call.
     */
    public static final KpiPersonalModel buildPersonalModel(PayeeId payeeId, List<KpiSeed> list, PeriodEntry periodEntry) {
        ThreadLocalRandom current = ThreadLocalRandom.current();
        ArrayList<KpiModel> models = new ArrayList<>();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            KpiSeed kpiSeed = list.get(i);
            double target = kpiSeed.maxValue;
            double minValue = kpiSeed.minValue;
            // When min equals max, the target is maxValue unchanged, without the period
            // multiplier. Otherwise nextDouble needs minValue < maxValue or it throws
            // IllegalArgumentException. The payout draw has no such guard, so minTarget must be
            // strictly below maxTarget. Example payout: a scaled draw of 12,345.6 gives 123.456,
            // which is cast to 123, so the payout target is 12,300.
            if (target != minValue) {
                target = current.nextDouble(minValue, target) * periodEntry.demoMultiplier;
            }
            // Payout target, rounded down to whole hundreds
            double payoutTarget = (int) (current.nextDouble(kpiSeed.minTarget, kpiSeed.maxTarget) * periodEntry.demoMultiplier / 100.0) * 100;
            // Achievement is a whole percentage, because nextInt excludes its upper bound. By
            // default it is 80 to 119. For the current period it is 60 to 109 when demoMultiplier
            // exceeds 2, and 30 to 119 otherwise.
            double achievement = current.nextInt(80, 120);
            if (periodEntry.isCurrent) {
                achievement = current.nextInt(periodEntry.demoMultiplier > 2 ? 60 : 30, periodEntry.demoMultiplier > 2 ? 110 : 120);
            }
            // The achieved value is that percentage of the target; for example, 90 on a target of
            // 5,000 gives 4,500.
            double achieved = achievement * target / 100.0;
            String name = kpiSeed.name;
            KpiDefinitionModel filterField = new KpiDefinitionModel(name, name, true, 12.0, 12.0, 12.0, 12.0, i, name, name);
            List<PayoutCurvePoint> baseCurve = ViewUtils.buildCurvePoints(110.0, payoutTarget);
            KpiCurveGroup baseGroup = new KpiCurveGroup(1, baseCurve, "base");
            // The second group's payout is 20% higher than the first; for example, 12,300 becomes
            // 14,760.
            List<PayoutCurvePoint> raisedCurve = ViewUtils.buildCurvePoints(110.0, payoutTarget * 1.2);
            KpiCurveGroup raisedGroup = new KpiCurveGroup(2, raisedCurve, "base2");
            // groups is a mutable list sorted by CoordinateComparator, so its first and last
            // follow that sort. curveGroups further down keeps base before raised in either case.
            List groups = CollectionsKt.mutableListOf(new KpiCurveGroup[]{baseGroup, raisedGroup});
            if (groups.size() > 1) {
                CoordinateComparator comparator = new CoordinateComparator<>();
                if (groups.size() > 1) {
                    Collections.sort(groups, comparator);
                }
            }
            KpiKicker kicker = new KpiKicker(1, "GV_DEMO_Bonus_Payout", false, 0, 0, "", 0);
            List noKickers = CollectionsKt.emptyList();
            // The assignment without kickers targets the first group after sorting, and the other
            // assignment targets the last group.
            int firstGroupId = ((KpiCurveGroup) CollectionsKt.first(groups)).id;
            KickerAssignments firstAssignment = new KickerAssignments(noKickers, firstGroupId, "");
            List kickerIds = c.h.a.a.s(1);
            int lastGroupId = ((KpiCurveGroup) CollectionsKt.last(groups)).id;
            KickerAssignments lastAssignment = new KickerAssignments(kickerIds, lastGroupId, "");
            int capacity = c.h.a.a.e(groups, 10);
            ArrayList<Integer> lastStepIds = new ArrayList<>(capacity);
            // Collects the id of each group's final step, in sorted order, for the modifier step.
            // Each group's steps must be non-empty, or last throws NoSuchElementException.
            Iterator iterator = groups.iterator();
            while (iterator.hasNext()) {
                lastStepIds.add(Integer.valueOf(CollectionsKt.last(((KpiCurveGroup) iterator.next()).steps).getId()));
            }
            List modifierSteps = c.h.a.a.s(new ModifierStep(1, 1, "-1", "", 80.0, 100.0, 0.0, 1000.0, lastStepIds, true));
            Modifier modifier = new Modifier(1, "GV_DEMO_Team_achievement", 0, false, 79.0, modifierSteps, 1.0, false, 0, 384);
            List curveGroups = CollectionsKt.listOf(new KpiCurveGroup[]{baseGroup, raisedGroup});
            List kickers = c.h.a.a.s(kicker);
            List assignments = CollectionsKt.listOf(new KickerAssignments[]{firstAssignment, lastAssignment});
            KickerContainer kickerContainer = new KickerContainer(curveGroups, kickers, assignments);
            List modifiers = c.h.a.a.s(modifier);
            KpiCurveContainer curveContainer = new KpiCurveContainer(kpiSeed.name, kickerContainer, modifiers);
            double priority = kpiSeed.priority;
            Currency currency = kpiSeed.currency;
            Territory territory = kpiSeed.territory;
            // Only the base group's steps go directly on the model; both groups are reached
            // through the curve container.
            List<KpiScorable> steps = baseGroup.steps;
            EnumerationKpi kpiType = kpiSeed.kpiType;
            models.add(new KpiModel(kpiSeed.name, kpiSeed.name, achieved, target, priority, currency, currency, territory, steps, filterField, 1.0, kpiType, null, false, true, curveContainer, 0, 0.0, null));
        }
        return new KpiPersonalModel(String.valueOf(payeeId.id), payeeId.name, models);
    }

    /**
     * Value key for a payee: equals and hashCode both use the id and the name.
     */
    public static final class PayeeId {
        public final int id;
        public final String name;

        public PayeeId(int id, String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            this.id = id;
            this.name = name;
        }

        @Override
        public boolean equals(Object obj) {
            if (this != obj) {
                if (obj instanceof PayeeId) {
                    PayeeId payeeId = (PayeeId) obj;
                    if (this.id == payeeId.id && Intrinsics.areEqual(this.name, payeeId.name)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Combines the two fields with the usual multiply-by-31 step; for example, id 2 with a
            // name hash h gives 62 + h.
            int result = this.id * 31;
            String str = this.name;
            return result + (str != null ? str.hashCode() : 0);
        }

        @Override
        public String toString() {
            StringBuilder builder = ToStringHelper.startBuilder("PayeeId(id=");
            builder.append(this.id);
            builder.append(", name=");
            return ToStringHelper.finish(builder, this.name, ")");
        }
    }

    /**
     * Input bounds for one demo KPI. buildPersonalModel draws the target between minValue and
     * maxValue and the payout between minTarget and maxTarget. Each min must not exceed its max,
     * and minTarget must be strictly below maxTarget.
     */
    public static final class KpiSeed {
        public final Currency currency;
        public final EnumerationKpi kpiType;
        public final double maxTarget;
        public final double maxValue;
        public final double minTarget;
        public final double minValue;
        public final String name;
        public final int priority;
        public final Territory territory;

        public KpiSeed(String name, double minValue, double maxValue, double minTarget, double maxTarget, Currency currency, Territory territory, int priority, EnumerationKpi kpiType) {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(currency, "currency");
            Intrinsics.checkNotNullParameter(territory, "territory");
            Intrinsics.checkNotNullParameter(kpiType, "kpiType");
            this.name = name;
            this.minValue = minValue;
            this.maxValue = maxValue;
            this.minTarget = minTarget;
            this.maxTarget = maxTarget;
            this.currency = currency;
            this.territory = territory;
            this.priority = priority;
            this.kpiType = kpiType;
        }
    }
}
