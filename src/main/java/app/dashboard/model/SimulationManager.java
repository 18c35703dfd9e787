/*
 * Keeps one KpiViewState per KpiModel in insertion order, registers itself as each state's
 * listener, and adds the states' result amounts into a Money passed to totalRelay. Batch
 * operations such as applySimulation and recalculate set suspended first, so the many intermediate
 * publishTotal calls return early, then clear it and publish once. Data also flows the other way:
 * toPersistedEntries turns states into PersistedSimulationEntry records, and applySimulation
 * matches saved entries back to tracked KPIs by id.
 */
package app.dashboard.model;

import app.dashboard.simulation.KickerAssignments;
import app.dashboard.simulation.MatrixResultInfo;
import app.modifier.steps.ModifierState;
import app.session.Currency;
import app.session.CurrencyFormatter;
import app.session.Money;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulationEntry;
import com.velrerio.app.viewmodels.dashboard.KpiModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Tracks per-KPI simulation states and publishes the total simulated payout.
 */
public final class SimulationManager implements ChangeListener {
    /**
     * Keyed by KpiModel equality; the LinkedHashMap keeps insertion order, which decides the
     * iteration order of every loop here and which state findByKpiId returns when ids repeat.
     */
    public Map<KpiModel, KpiViewState> entries = new LinkedHashMap<>();
    /**
     * While true, publishTotal returns without passing anything to totalRelay.
     */
    public boolean suspended;
    /**
     * Created from a zero Money in Currency.DEFAULT.
     */
    public c.e.a.b<Money> totalRelay = c.e.a.b.F(new Money(0.0, Currency.DEFAULT));
    /**
     * Handed to every KpiViewState built by getOrCreateState or obtainState.
     */
    public boolean createEnabled = true;

    /**
     * Replace all KPI entries managed by the controller.
     */
    public final void replaceKpis(List<KpiModel> kpis) {
        // Old states are dropped, so their modifier, kicker and matrix selections do not carry
        // over to the new list.
        entries.clear();
        for (KpiModel kpi : kpis) {
            // Silent, so no insertion publishes on its own; KPIs that are equal collapse into one
            // state.
            getOrCreateState(kpi, true);
        }
        // One publish for the whole list; an empty list publishes zero in Currency.DEFAULT.
        publishTotal();
    }

    /**
     * Apply a saved simulation to the current KPI state.
     */
    public final void applySimulation(PersistedSimulation simulation) {
        // Suspending makes the publish inside resetStates, and any listener callbacks during the
        // loop, return early.
        suspended = true;
        resetStates();
        for (PersistedSimulationEntry entry : simulation.getEntries()) {
            // Linear search by id: the first KPI with a matching id wins, and saved entries whose
            // id matches no tracked KPI are skipped.
            Iterator<KpiModel> iterator = entries.keySet().iterator();
            KpiModel match = null;
            while (iterator.hasNext()) {
                KpiModel next = iterator.next();
                if (Objects.equals(next.getId(), entry.getKpiId())) {
                    match = next;
                    break;
                }
            }
            KpiModel target = match;
            if (target != null) {
                // The target came from entries, so the stored state is returned and nothing new is
                // built.
                KpiViewState state = obtainState(target, true);
                // Only a changed achieved value is pushed into the state.
                if (state.kpiModel.getAchieved() != entry.getAchieved()) {
                    state.setOverride(entry.getAchieved());
                }
                if (entry.getMatrixResult() != null) {
                    MatrixResultInfo matrixResult = entry.getMatrixResult();
                    state.setMatrixPosition(matrixResult.x, matrixResult.y);
                } else {
                    // A saved entry without a matrix result clears any earlier matrix selection.
                    state.matrixCurveGroup = null;
                }
                Iterable<ModifierState> modifiers = entry.getModifiers();
                if (modifiers == null) {
                    modifiers = Collections.emptyList();
                }
                // Modifier states are keyed by their identifier
                for (ModifierState modifier : modifiers) {
                    // A later modifier with the same id replaces an earlier one.
                    state.modifierStates.put(modifier.id, modifier);
                }
                // Assigned as stored, including null.
                state.selectedKickers = entry.getKickerAssignments();
                state.rebuildResult();
            }
        }
        // Cleared before the final publish; swapping these two lines would turn that publish into
        // a no-op.
        suspended = false;
        publishTotal();
    }

    /**
     * Current total simulated payout across all KPIs.
     */
    public final Money getTotal() {
        // Falls back to zero in Currency.DEFAULT when totalRelay yields null.
        Money total = totalRelay.G();
        if (total == null) {
            total = new Money(0.0, Currency.DEFAULT);
        }
        return total;
    }

    /**
     * Refreshes all states while publishing is suspended, then publishes the total once.
     */
    public final void recalculate() {
        suspended = true;
        // resetStates publishes too, but suspended makes that call return early, so only the
        // publish below reaches totalRelay.
        resetStates();
        suspended = false;
        publishTotal();
    }

    /**
     * Refreshes all tracked KPI states and publishes the total.
     */
    public final void resetStates() {
        for (KpiViewState state : entries.values()) {
            state.refresh();
        }
        publishTotal();
    }

    /**
     * Whether at least one tracked KPI state reports pending changes.
     */
    public final boolean anyAchieved() {
        // Counts states whose hasPendingChanges is true and reports whether any were found; an
        // empty map gives false.
        Collection<KpiViewState> values = entries.values();
        int count = 0;
        if (values instanceof Collection && values.isEmpty()) {
            count = 0;
        } else {
            Iterator<KpiViewState> iterator = values.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    break;
                }
                KpiViewState state = iterator.next();
                if (state.hasPendingChanges()) {
                    count++;
                    if (count < 0) {
                        e0.k.c_2.s();
                        throw null;
                    }
                }
            }
        }
        return count > 0;
    }

    /**
     * Overall attainment represented as a percentage, weighted by each KPI's attainment weight.
     */
    public final double overallAttainment() {
        List<KpiViewState> states = new ArrayList<>(entries.size());
        for (KpiModel kpi : entries.keySet()) {
            // Every key is already in entries, so obtainState returns the stored state and never
            // publishes.
            states.add(obtainState(kpi, false));
        }
        
        double totalWeight = 0.0;
        for (KpiViewState s : states) totalWeight += s.kpiModel.getAttainmentWeight();
        
        // With no weight, as with an empty map or all weights zero, the result is 100.0.
        if (totalWeight == 0.0) return 100.0;
        
        // Example: weights 2 and 1 with current values 80 and 50 give (160 + 50) / 3 = 70.0.
        double weightedSum = 0.0;
        for (KpiViewState s : states) {
            weightedSum += s.getCurrentValue() * s.kpiModel.getAttainmentWeight();
        }
        return weightedSum / totalWeight;
    }

    /**
     * Overall attainment as a formatted percentage string.
     */
    public final String formatOverallAttainment(int minFractionDigits) {
        // The percent sign is appended after formatting, so minFractionDigits only affects the
        // number.
        return CurrencyFormatter.format(CurrencyFormatter.INSTANCE, overallAttainment(), null, minFractionDigits, 0, 8) + "%";
    }

    /**
     * Invoked by states whose listener is this manager, so any state change republishes the total
     * unless suspended.
     */
    @Override
    public void refresh() {
        publishTotal();
    }

    /**
     * The currency comes from the KPI of the state that e0.k.c_2.e returns for a copy of the
     * values, or Currency.DEFAULT when that is missing, and all amounts are added without
     * conversion. Example: amounts 100 and 250 give Money(350, currency).
     */
    public final void publishTotal() {
        if (suspended) {
            return;
        }
        Collection<KpiViewState> states = entries.values();
        KpiViewState firstState = (KpiViewState) e0.k.c_2.e(new ArrayList<>(states));
        KpiModel firstKpi = firstState != null ? firstState.kpiModel : null;
        Currency currency = firstKpi != null ? firstKpi.getPayoutCurrency() : null;
        if (currency == null) {
            currency = Currency.DEFAULT;
        }
        double sum = 0.0;
        for (KpiViewState s : states) sum += s.getResultAmount();
        totalRelay.c(new Money(sum, currency));
    }

    /**
     * Looks up the state, builds and stores one if missing, and always points its listener here;
     * only a newly created state with silent false triggers a publish.
     */
    public final KpiViewState getOrCreateState(KpiModel kpi, boolean silent) {
        boolean created = false;
        KpiViewState state = entries.get(kpi);
        if (state == null) {
            state = new KpiViewState(kpi, createEnabled);
            entries.put(kpi, state);
            created = true;
        }
        state.listener = this;
        if (created && !silent) {
            publishTotal();
        }
        return state;
    }

    /**
     * Like getOrCreateState, except that a newly built state is not put into entries, so a later
     * lookup builds another one and its amount is not in the total.
     */
    public final KpiViewState obtainState(KpiModel kpi, boolean silent) {
        boolean created = false;
        KpiViewState state = entries.get(kpi);
        if (state == null) {
            state = new KpiViewState(kpi, createEnabled);
            created = true;
        }
        state.listener = this;
        if (created && !silent) {
            publishTotal();
        }
        return state;
    }

    // The KPI's state, as the achievement page shows it (created if missing, without publishing).
    public final KpiViewState toViewState(KpiModel kpi, boolean silent) {
        return getOrCreateState(kpi, silent);
    }

    // The overall achievement graph's value and colours.
    public final double getOverallAchievement() {
        return overallAttainment();
    }

    public final app.session.GraphColors getGraphColors() {
        return new app.session.GraphColors(app.session.KpiColors.personalProgressGradient.getValue());
    }

    /**
     * Attempt to locate a tracked state by KPI identifier.
     */
    public final KpiViewState findByKpiId(String kpiId) {
        // Returns the first state in insertion order whose KPI id equals kpiId, or null.
        for (KpiViewState state : entries.values()) {
            if (Objects.equals(state.kpiModel.getId(), kpiId)) {
                return state;
            }
        }
        return null;
    }

    /**
     * Builds one record per state from its id, getCurrentValue as the result, its kicker
     * assignments, its modifiers passed with a ModifierOrderComparator to e0.k.c_2.q, and its
     * matrix selection; the list then goes to e0.k.c_2.q with a KpiIdComparator.
     */
    public final List<PersistedSimulationEntry> toPersistedEntries() {
        List<PersistedSimulationEntry> entriesList = new ArrayList<>(entries.size());
        for (Map.Entry<KpiModel, KpiViewState> entry : entries.entrySet()) {
            KpiViewState state = entry.getValue();
            String kpiId = state.kpiModel.getId();
            double result = state.getCurrentValue();
            KickerAssignments kickerAssignments = state.selectedKickers;
            Collection<ModifierState> modifierValues = state.modifierStates.values();
            List<ModifierState> modifiers = e0.k.c_2.q(new ArrayList<>(modifierValues), new ModifierOrderComparator<ModifierState>());
            MatrixResult matrix = state.matrixCurveGroup;
            MatrixResultInfo matrixResultInfo;
            // Only the x and y achievements are kept; overall achievement and labels are not
            // stored, and no matrix info is written when the group or its entry is null.
            CurvePoint point = matrix != null ? matrix.entry : null;
            if (point != null) {
                matrixResultInfo = new MatrixResultInfo(point.xAchievement, point.yAchievement);
            } else {
                matrixResultInfo = null;
            }
            entriesList.add(new PersistedSimulationEntry(kpiId, result, kickerAssignments, modifiers, matrixResultInfo));
        }
        return e0.k.c_2.q(entriesList, new KpiIdComparator<PersistedSimulationEntry>());
    }

    /**
     * Casts both arguments to PersistedSimulationEntry, so it suits only lists of that type; the
     * ids are compared by c.h.a.a.f.
     */
    public static final class KpiIdComparator<T> implements Comparator<T> {
        @Override
        public final int compare(T t1, T t2) {
            return c.h.a.a.f(((PersistedSimulationEntry) t1).getKpiId(),
                ((PersistedSimulationEntry) t2).getKpiId());
        }
    }
}
