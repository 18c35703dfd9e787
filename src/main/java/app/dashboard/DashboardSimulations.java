/*
 * Keeps the dashboard's simulations and which one is selected, and publishes every change as a
 * SimulationModel on a BehaviorRelay. The simulations are a built-in default plus the saved
 * scenarios, each shown with its total. publishSimulations builds the list from KPIs and saved
 * scenarios, refreshScenarios rebuilds it with the KPIs already held, and selectSimulation changes
 * only the selection. A subscription made in the constructor applies each newly selected
 * simulation to the shared simulationBuilder, so publishing or selecting also reconfigures that
 * manager. That subscription is held in disposeBag.
 */
package app.dashboard;

import app.di.ViewUtils;

import app.dashboard.model.SimulationManager;
import app.dashboard.model.SimulationModel;

import com.mobile.app.services.gateway.dashboard.DashboardRepository;

import app.session.Money;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.KpiModel;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;

public final class DashboardSimulations {
    public final DashboardRepository dashboardService;
    public final CompositeDisposable disposeBag;
    public final DataSource dashboardKeyProvider;
    /**
     * Created without an initial value, so getValue is null until the first publish. Before then
     * the lookups return null, refreshScenarios does nothing and selectSimulation throws.
     */
    public final BehaviorRelay<SimulationModel> availableSimulations;
    /**
     * Not final, while calculator keeps the instance assigned in the constructor; reassigning this
     * field later does not update calculator.
     */
    public SimulationManager simulationBuilder;
    // The same manager, under the name the achievement page reads it by.
    public final SimulationManager calculator;

    /**
     * Null until a model has been published.
     */
    public final String getSelectedSimulationId() {
        SimulationModel availableSimulations = this.availableSimulations.getValue();
        return availableSimulations != null ? availableSimulations.selectedSimulationId : null;
    }

    /**
     * Linear search by id. It returns null when no model exists yet, when the list is null or when
     * no id matches. With duplicate ids the first match wins, and Objects.equals lets a null id
     * match a simulation whose id is null.
     */
    public final PersistedSimulation findSimulation(final String id) {
        SimulationModel availableSimulations = this.availableSimulations.getValue();
        if (availableSimulations != null) {
            Iterable simulations = availableSimulations.simulations;
            if (simulations != null) {
                Iterator iterator = simulations.iterator();

                DisplayedSimulation it;
                // The loop ends either with it set to null after the last element or with it on
                // the first element whose id equals id.
                do {
                    if (!iterator.hasNext()) {
                        it = null;
                        break;
                    }

                    Object element = iterator.next();
                    it = (DisplayedSimulation) element;
                } while (!Objects.equals(it.persistedSimulation.getId(), id));

                if (it != null) {
                    return it.persistedSimulation;
                }

                return null;
            }
        }

        return null;
    }

    /**
     * Skipped before the first publish because there is no model to rebuild yet. The KPIs come
     * from the keys of simulationBuilder.entries, so those already loaded are reused. It throws
     * NoSuchElementException when newSelectedSimulationId is neither DEFAULT_SIMULATION nor a
     * saved id.
     */
    public final void refreshScenarios(List<PersistedSimulation> savedScenarios, String newSelectedSimulationId) {
        if (availableSimulations.getValue() != null) {
            List kpis = e0.k.c_2.w(simulationBuilder.entries.keySet());
            publishSimulations(kpis, savedScenarios, newSelectedSimulationId);
        }
    }

    /**
     * Keeps the current list and swaps only the selection, passing true as the last flag where
     * publishSimulations passes false. It throws NullPointerException before any publish and
     * NoSuchElementException for an unknown id, and in both cases the relay is left unchanged.
     */
    public final void selectSimulation(String simulationId) {
        Object value = availableSimulations.getValue();
        Objects.requireNonNull(value);
        SimulationModel currentModel = (SimulationModel) value;
        Iterator iterator = currentModel.simulations.iterator();

        Object match;
        while (true) {
            if (!iterator.hasNext()) {
                match = null;
                break;
            }

            Object element = iterator.next();
            DisplayedSimulation it = (DisplayedSimulation) element;
            if (Objects.equals(it.persistedSimulation.getId(), simulationId)) {
                match = element;
                break;
            }
        }

        if (match == null) {
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        } else {
            DisplayedSimulation currentSimulation = (DisplayedSimulation) match;
            List simulations = currentModel.simulations;
            SimulationModel model = new SimulationModel(simulations, currentSimulation, simulationId, true);
            // Emitting runs the constructor subscription synchronously, which applies the chosen
            // persisted simulation to simulationBuilder unless it equals the one applied last.
            availableSimulations.accept(model);
        }
    }

    public final void publishSimulations(List<KpiModel> kpis, List<PersistedSimulation> savedScenarios, String newSelectedSimulationId) {
        // The shared manager gets the new KPIs first, so the total read from it below reflects
        // them.
        simulationBuilder.replaceKpis(kpis);
        // A fresh manager holding only the KPIs yields default entries that no previously applied
        // scenario has touched.
        SimulationManager p1 = new SimulationManager();
        p1.replaceKpis(kpis);
        PersistedSimulation defaultSimulation =
                new PersistedSimulation(
                        "DEFAULT_SIMULATION",
                        "DEFAULT_SIMULATION",
                        "",
                        "",
                        p1.toPersistedEntries()
                );
        // The default total is read from simulationBuilder, not from p1.
        Money defaultMoney = simulationBuilder.getTotal();
        // The default entry comes first with flags true,false; the saved scenarios follow with
        // false,true.
        List allSimulations = e0.k.c_2.l(
                new DisplayedSimulation[]{
                        new DisplayedSimulation(
                                defaultSimulation,
                                defaultMoney,
                                true,
                                false
                        )
                }
        );
        SimulationManager p2 = new SimulationManager();
        ArrayList scenarioSimulations = new ArrayList<>(c.h.a.a.e(savedScenarios, 10));

        for (PersistedSimulation persistedSimulation : savedScenarios) {
            // One manager is reused for every scenario, so its entries are cleared and the KPIs
            // reloaded on each pass; otherwise one scenario's values would carry into the next
            // total.
            p2.entries.clear();
            p2.replaceKpis(kpis);
            p2.applySimulation(persistedSimulation);
            Money loopMoney = p2.getTotal();
            scenarioSimulations.add(
                    new DisplayedSimulation(
                            persistedSimulation,
                            loopMoney,
                            false,
                            true
                    )
            );
        }
        allSimulations.addAll(e0.k.c_2.A(scenarioSimulations));

        // The first entry whose id matches becomes current; for example, passing
        // DEFAULT_SIMULATION selects the default entry. With no match the method throws after
        // simulationBuilder already holds the new KPIs, and the relay keeps its old model.
        for(Object element : (List<DisplayedSimulation>) allSimulations) {
            if (Objects.equals(((DisplayedSimulation)element).persistedSimulation.getId(), newSelectedSimulationId)) {
                availableSimulations.accept(new SimulationModel(allSimulations, (DisplayedSimulation)element, newSelectedSimulationId, false));
                return;
            }
        }

        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    // For a view model, whose disposables are the renamed CompositeDisposable: the subscriptions
    // go into a bag of their own, which is disposed with the view model's.
    public DashboardSimulations(DashboardRepository dashboardService, c0.b.p.a disposables, DataSource dashboardKeyProvider) {
        this(dashboardService, new CompositeDisposable(), dashboardKeyProvider);
        disposables.add(this.disposeBag);
    }

    /**
     * The selection subscription exists before anything can be published, so no selection is
     * missed. BehaviorRelay delivers synchronously, so simulationBuilder is updated before accept
     * returns.
     */
    public DashboardSimulations(DashboardRepository dashboardService, CompositeDisposable disposeBag, DataSource dashboardKeyProvider) {
        this.dashboardService = dashboardService;
        this.disposeBag = disposeBag;
        this.dashboardKeyProvider = dashboardKeyProvider;
        BehaviorRelay availableRelay = BehaviorRelay.create();
        this.availableSimulations = availableRelay;
        this.simulationBuilder = new SimulationManager();
        // Both fields point at the same manager, so whatever the subscription applies is also what
        // the calculator reads.
        this.calculator = this.simulationBuilder;
        // distinctUntilChanged compares with equals, so consecutive models with an equal current
        // simulation do not reapply it.
        Observable selectedSimulations = this.availableSimulations.map((Function) SelectedSimulationMapper.INSTANCE).distinctUntilChanged();
        Consumer applySelection = new Consumer() {
            @Override
            public void accept(Object o) {
                DisplayedSimulation it = (DisplayedSimulation) o;
                DashboardSimulations.this.simulationBuilder.applySimulation(it.persistedSimulation);
            }
        };
        Disposable selectionSubscription = selectedSimulations.subscribe(applySelection, Functions.ON_ERROR_MISSING, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ViewUtils.addTo(selectionSubscription, this.disposeBag);
    }
}
