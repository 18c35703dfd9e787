/*
 * Shows saved simulations side by side: a recycler holds two marker rows, and four adapters supply
 * the tag strip, the KPI name column and the value cells. onCreate sets the view-model factory and
 * registers a layout and binder for each item kind. onViewCreated then subscribes to the view
 * model's KPI list combined with its simulation model. Each time it rebuilds the tags, names and
 * cells and notifies the marker rows. Dragging one saved tag onto another asks the dashboard
 * service to swap the two simulations. The lazily loaded view model is scoped to the activity's
 * store, so it is shared with other screens of that activity.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.velrerio.app.R;
import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.common.EmptyContentView;
import com.velrerio.app.views.common.recyclerview.chips.ChipsLayoutManager;

import app.di.AppComponent;
import app.di.ViewUtils;
import app.translation.TranslationKey;
import app.dashboard.DashboardSimulations;
import app.dashboard.DashboardViewModel;
import app.dashboard.DisplayedSimulation;
import app.dashboard.ListModelState;
import app.dashboard.SimulationListConsumer;
import app.dashboard.model.SimulationManager;
import app.dashboard.model.SimulationModel;
import app.ui.dialog.BaseFragment;
import core.app.main.views.common.recyclerview.chips.LayouterFactory;
import core.app.main.views.common.recyclerview.chips.orientation.ChipsHelper;
import core.app.main.views.common.recyclerview.chips.orientation.HorizontalChipsHelper;
import core.app.main.views.common.recyclerview.chips.orientation.VerticalChipsHelper;
import core.app.main.views.common.recyclerview.chips.state.MeasureSupporter;
import app.dashboard.list.LabelBinder;
import app.dashboard.list.CompareSimulationBinder;
import app.dashboard.list.CompareSimulationLayoutBinder;
import app.dashboard.list.CompareRowBinder;
import app.dashboard.list.CurrentTagBinder;
import app.dashboard.list.ItemDiffCallback3;
import app.dashboard.list.NoOpItemBinder;
import app.dashboard.list.SimulationPairMapper;
import app.dashboard.list.TitleBinder;
import app.dashboard.list.CompareSimulationRowBinder;
import app.dashboard.list.CompareSimulationBinder2;
import app.dashboard.list.ItemDiffCallback;
import app.dashboard.list.CompareSimulationTagsBinder;
import app.simulation.details.BigSimulationDetails;
import app.simulation.details.BigSimulationLeftMenu;
import app.simulation.details.BigSimulationMarker;
import app.simulation.details.CurrentTag;
import app.simulation.details.ResolvedSimulation;
import app.simulation.details.SimulationDetails;
import app.simulation.details.SimulationEmptyMarker;
import app.simulation.details.SimulationLeftMenu;
import app.simulation.details.SimulationMarker;
import app.simulation.details.SimulationNameModel;
import app.simulation.details.SimulationTag;
import app.dashboard.achievement.ScenarioController;
import app.dashboard.achievement.SimulationActionListener;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public final class CompareSimulationFragment extends BaseFragment {
    public static final int defaultPosition;
    /**
     * Built in onViewCreated with the "COMPARE_WINDOW" key, the view model, this fragment and the
     * fragment's dispose bag.
     */
    public ScenarioController compareWindow;
    // Told when a simulation's tag icon is tapped (SimulationClickListener); none until one is set.
    public SimulationActionListener simulationListener;
    /**
     * Maps view ids to looked-up views; created on first use by findCachedView and cleared when
     * the view is destroyed.
     */
    public HashMap viewCache;
    public final c.c.a.a.f compareAdapter = new c.c.a.a.f();
    public final c.c.a.a.f kpiNameAdapter = new c.c.a.a.f();
    public final c.c.a.a.f cellAdapter = new c.c.a.a.f();
    /**
     * Not final, unlike the other adapters; the constructor builds it before onCreate configures
     * it further.
     */
    public c.c.a.a.f tagsAdapter;
    public final Lazy viewModel;
    /**
     * Number of detail cells per simulation column, taken from the current-achievement column. It
     * stays 1 until the first non-empty data arrives and keeps its last value when the list later
     * becomes empty.
     */
    public int cellCount;
    public final Lazy kpiBackgroundColor;
    /**
     * Holds its own drag state, so one callback instance serves every drag on the tag list.
     */
    public final ItemTouchHelper.Callback dragCallback;
    public final ItemTouchHelper itemTouchHelper;

    static {
        defaultPosition = 0;
    }

    /**
     * Only prepares objects here; nothing touches the activity until a lazy value is first read.
     */
    public CompareSimulationFragment() {
        c.c.a.a.f adapter = new c.c.a.a.f();
        adapter.k = true;
        tagsAdapter = adapter;
        // Runs on the first getViewModel() call; requireActivity() throws if the fragment is not
        // attached, so the view model must not be read before then.
        final class ViewModelInit extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                CompareSimulationFragment fragment = CompareSimulationFragment.this;
                ComponentActivity activity = fragment.requireActivity();
                ViewModelProvider.Factory factory = fragment.getViewModelFactory();
                return new ViewModelProvider(activity.getViewModelStore(), factory).get(DashboardViewModel.class);
            }

            public ViewModelInit() {
                super(0);
            }
        }
        viewModel = LazyKt.lazy(new ViewModelInit());
        cellCount = 1;
        kpiBackgroundColor = LazyKt.lazy(KpiBackgroundColor.INSTANCE);
        dragCallback = new ItemTouchHelper.Callback() {
            // dragFrom keeps the source position from the first onMove of a pending drag, dragTo
            // the latest target; -1 means unset.
            public int dragFrom = -1;
            public int dragTo = -1;

            @Override
            public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
                // The first tag is the current achievement and can't be moved
                if (viewHolder.getAdapterPosition() == 0) {
                    return false;
                }
                // Tags may only trade places with items of the same view type.
                if (viewHolder.getItemViewType() != target.getItemViewType()) {
                    return false;
                }
                int from = viewHolder.getAdapterPosition();
                int to = target.getAdapterPosition();
                // Keeping the first source means a drag passing over several items still swaps
                // from where it began.
                if (dragFrom == -1) {
                    dragFrom = from;
                }
                dragTo = to;
                int start = dragFrom;
                // Example: dragging the tag at 2 onto 3 gives start 2 and to 3, so tags 2 and 3
                // are swapped. While start equals to, dragFrom is kept for the next call.
                if (start != -1 && to != -1 && start != to) {
                    // Position 0 holds the CurrentTag, not a saved simulation, so it is never sent
                    // for swapping.
                    if (start != 0 && to != tagsAdapter.getItemCount()) {
                        SimulationTag firstTag = (SimulationTag) tagsAdapter.c.get(start);
                        SimulationTag secondTag = (SimulationTag) tagsAdapter.c.get(to);
                        DashboardSimulations simulations = getViewModel().achievementService;
                        String firstSimulation = firstTag.id;
                        String secondSimulation = secondTag.id;
                        // Asks the dashboard service to swap the two simulation ids for the
                        // current data source. The subscription goes into the simulations'
                        // disposeBag, not the fragment's.
                        io.reactivex.disposables.Disposable disposable = simulations.dashboardService
                                .swapSimulations(simulations.dashboardKeyProvider.getDataSource(), firstSimulation, secondSimulation).toObservable()
                                .subscribe(new SimulationListConsumer<>(simulations), c0.b.s.b.a.e, c0.b.s.b.a.c, c0.b.s.b.a.d);
                        ViewUtils.addTo(disposable, simulations.disposeBag);
                    }
                    // Reset after every attempted swap, so the next onMove starts a new pair. The
                    // method still returns true when the swap was skipped.
                    dragTo = -1;
                    dragFrom = -1;
                }
                return true;
            }

            @Override
            public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
                // The current-achievement tag gets no movement flags, so it can't even start a
                // drag.
                if (viewHolder.getAdapterPosition() == 0) {
                    return 0;
                }
                // Drag in all four directions, no swipe
                return 983055;
            }

            // Intentionally empty: the movement flags allow no swipe.
            @Override
            public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
            }
        };
        itemTouchHelper = new ItemTouchHelper(dragCallback);
    }

    /**
     * Returns -1 for a highlighted cell and the lazily resolved KPI background color otherwise.
     * The first non-highlighted call loads that color.
     */
    public static final int getCellBackgroundColor(CompareSimulationFragment fragment, boolean highlighted) {
        return highlighted ? -1 : ((Number) fragment.kpiBackgroundColor.getValue()).intValue();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FragmentActivity activity = requireActivity();
        // Set here, ahead of onViewCreated, which is where this class first calls getViewModel().
        viewModelFactory = ((AppComponent) z.z.f.b(activity)).viewModelFactoryProvider.get();
        createLayoutManager();
        c.c.a.a.f tagsAdapter = this.tagsAdapter;
        tagsAdapter.k = true;
        // Tags and cells each get their own diff callback type before their item kinds are
        // registered.
        tagsAdapter.i = new ItemDiffCallback<>();
        tagsAdapter.k = true;
        c.c.a.a.f cellAdapter = this.cellAdapter;
        cellAdapter.k = true;
        cellAdapter.i = new ItemDiffCallback3<>();
        cellAdapter.k = true;
        // Each registration pairs a layout, the item class it shows and a binder. The tag strip
        // knows two kinds: saved SimulationTag and the CurrentTag pinned first.
        this.tagsAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_tag_element, SimulationTag.class, new CompareSimulationBinder2<>(this)));
        this.tagsAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_current_tag_element, CurrentTag.class,
                new CurrentTagBinder<>(this)));
        // The recycler's two rows: SimulationEmptyMarker with the tags-list layout and
        // SimulationMarker with the compare layout, matching the list built in onViewCreated.
        compareAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_compare_element, SimulationMarker.class, new CompareSimulationLayoutBinder<>(this)));
        compareAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_tags_list_element, SimulationEmptyMarker.class, new CompareSimulationTagsBinder<>(this)));
        // The name column: normal and big KPI labels, plus an empty item for BigSimulationMarker
        // at the top.
        kpiNameAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_kpi_name_item, SimulationLeftMenu.class, TitleBinder.INSTANCE));
        kpiNameAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_kpi_name_item_big, BigSimulationLeftMenu.class,
                LabelBinder.INSTANCE));
        kpiNameAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.empty_item, BigSimulationMarker.class, NoOpItemBinder.INSTANCE));
        // Cells come in three kinds: normal detail, big detail and simulation name. The cell
        // binders receive this fragment.
        this.cellAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_cell_item, SimulationDetails.class,
                new CompareSimulationRowBinder<>(this)));
        this.cellAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_cell_big_item, BigSimulationDetails.class,
                new CompareSimulationBinder<>(this)));
        this.cellAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.simulation_name_element, SimulationNameModel.class,
                new CompareRowBinder<>(this)));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The dispose bag must exist before onViewCreated, which adds the data subscription to it.
        allocDisposeBag();
        LayoutInflater inflater2 = getLayoutInflater();
        // attachToRoot is false because the fragment attaches the returned view itself.
        return inflater2.inflate(com.velrerio.app.R.layout.simulation_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Returns null when the fragment has no view yet or any longer. Otherwise the first lookup of
     * an id is cached.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap<>();
        }
        View view = (View) viewCache.get(id);
        // A cached null still fails this check, so an id missing from the layout is looked up
        // again on each call.
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    /**
     * Builds a chips layout manager with centered gravity and scrolling enabled. The helper must
     * be chosen first, because the canvas, anchor factory and scroll controller all come from it,
     * and the layouter factory needs the canvas.
     */
    public final ChipsLayoutManager createLayoutManager() {
        Context context = requireContext();
        ChipsLayoutManager manager = new ChipsLayoutManager(context);
        manager.scrollingEnabled = true;
        CenterGravityResolver gravityResolver = CenterGravityResolver.INSTANCE;
        ViewUtils.assertNotNull(gravityResolver, "gravity resolver couldn't be null");
        manager.gravityResolver = gravityResolver;
        manager.orientation = 1;
        manager.rowStrategy = 1;
        manager.strategyAppliedWithLastRow = true;
        ChipsHelper chipsHelper;
        // Orientation was just set to 1, so this always picks VerticalChipsHelper.
        if (manager.orientation == 1) {
            chipsHelper = new VerticalChipsHelper(manager);
        } else {
            chipsHelper = new HorizontalChipsHelper(manager);
        }
        manager.chipsHelper = chipsHelper;
        manager.canvas = chipsHelper.createCanvas();
        manager.anchorFactory = manager.chipsHelper.createAnchorFactory();
        manager.scrollController = manager.chipsHelper.createScrollController();
        manager.measureSupporter = new MeasureSupporter();
        // Shares the manager's own view cache storage with the layouter factory.
        manager.layouterFactory = new LayouterFactory(manager.canvas, manager.viewCacheStorage, manager.chipsHelper);
        return manager;
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentActivity activity = getActivity();
        // Runs only if the activity has the expected type and a bar to title.
        z.b.c.i appCompatActivity = activity instanceof z.b.c.i ? (z.b.c.i) activity : null;
        if (appCompatActivity != null) {
            z.b.c.a actionBar = appCompatActivity.u();
            if (actionBar != null) {
                // The bar title is the current profile's name, or null when no profile is set.
                DashboardProfile profile = getViewModel().currentProfile.G();
                actionBar.s(profile != null ? profile.getName() : null);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        setUpRecyclerView(recyclerView, false);
        // Needs the view model and the dispose bag, so it is built only once the view exists.
        compareWindow = new ScenarioController(getViewModel(), this, "COMPARE_WINDOW", getDisposeBag());
        setUpBaseViewModel(getViewModel());
        bindProgress(getViewModel().progress.b());
        ((EmptyContentView) findCachedView(com.velrerio.app.R.id.empty_content_view))
                .applyState(ListModelState.Placeholder.DefaultState);
        kpiNameAdapter.k = true;
        cellAdapter.k = true;
        // Two fixed rows: the tag strip first, then the comparison grid.
        List list = new ArrayList<>();
        list.add(new SimulationEmptyMarker());
        list.add(new SimulationMarker());
        // Each KPI list is turned into a stream of available simulations paired with that list,
        // and the consumer below receives both.
        c0.b.p.b disposable = getViewModel().filteredKpis.C(1L).q(new c0.b.r.h() {
            @Override
            public Object a(Object o) {
                List kpis = (List) o;
                return getViewModel().achievementService.availableSimulations.map(new SimulationPairMapper<>(kpis));
            }
        }).t(c0.b.o.a.a.a()).z(new c0.b.r.e() {
            @Override
            public void c(Object o) {
                // The emitted value carries the KPI list and the simulation model.
                e0.e pair = (e0.e) o;
                List kpis = (List) pair.k;
                SimulationModel state = (SimulationModel) pair.l;
                ArrayList saved = new ArrayList<>();
                // Only saved simulations are compared.
                for (Object item : state.simulations) {
                    if (((DisplayedSimulation) item).isSaved) {
                        saved.add(item);
                    }
                }
                ArrayList resolved = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(saved, 10));
                for (DisplayedSimulation displayed : (ArrayList<DisplayedSimulation>) saved) {
                    SimulationManager manager = new SimulationManager();
                    PersistedSimulation simulation = displayed.persistedSimulation;
                    String id = simulation.getId();
                    // A column is marked selected when its id matches the model's selected
                    // simulation id.
                    boolean selected = Intrinsics.areEqual(state.selectedSimulationId, id);
                    Object profile = getViewModel().currentProfile.G();
                    // Throws if no profile is set, since display settings come from it.
                    Objects.requireNonNull(profile);
                    resolved.add(ViewUtils.resolveSimulation(manager, kpis, simulation, selected,
                            ViewUtils.toDisplaySettings((DashboardProfile) profile)));
                }
                ArrayList tags = new ArrayList<>();
                ArrayList savedTags = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(resolved, 10));
                for (ResolvedSimulation item : (ArrayList<ResolvedSimulation>) resolved) {
                    savedTags.add(new SimulationTag(item.simulation.getId(), item.simulation.getName()));
                }
                tags.addAll(savedTags);
                List cells;
                // With no saved simulation, the current-achievement column is not shown either.
                if (!resolved.isEmpty()) {
                    List simulations = CollectionsKt.toMutableList(resolved);
                    // The current-achievement column is selected when "DEFAULT_SIMULATION" is the
                    // selected id.
                    boolean defaultSelected = Intrinsics.areEqual(state.selectedSimulationId, "DEFAULT_SIMULATION");
                    // A temporary simulation with id "-1" and a translated name stands for the
                    // current achievement, resolved against the same KPIs.
                    PersistedSimulation current = new PersistedSimulation("-1",
                            TranslationKey.KPI_SCENARIOS_CURRENT_ACHIEVEMENT_SCENARIO_NAME.translate(), "", "", CollectionsKt.emptyList());
                    SimulationManager manager = new SimulationManager();
                    Object profile = getViewModel().currentProfile.G();
                    Objects.requireNonNull(profile);
                    ResolvedSimulation currentItem = ViewUtils.resolveSimulation(manager, kpis, current, defaultSelected,
                            ViewUtils.toDisplaySettings((DashboardProfile) profile));
                    PersistedSimulation currentSimulation = currentItem.simulation;
                    // The current column and its tag go in at index 0, ahead of the saved ones.
                    // That is why drag code keeps position 0 fixed.
                    tags.add(0, new CurrentTag(currentSimulation.getId(), currentSimulation.getName(), defaultSelected));
                    simulations.add(0, currentItem);
                    // Example: with two saved simulations that each resolve to n details, cells
                    // holds 3n items and cellCount is n.
                    cellCount = ((ResolvedSimulation) CollectionsKt.first(simulations)).details.size();
                    // The name column is a marker row, an "all objectives" label, then one big or
                    // normal label per KPI, in the KPI list's order.
                    ArrayList names = new ArrayList<>();
                    names.add(new BigSimulationMarker());
                    names.add(new BigSimulationLeftMenu(TranslationKey.KPI_SCENARIOS_ALL_OBJECTIVES.translate()));
                    ArrayList kpiNames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kpis, 10));
                    for (KpiModel model : (List<KpiModel>) kpis) {
                        kpiNames.add(ViewUtils.isBigKpi(model) ? new BigSimulationLeftMenu(model.getName())
                                : new SimulationLeftMenu(model.getName()));
                    }
                    names.addAll(kpiNames);
                    cells = new ArrayList<>();
                    // Cells are flattened column by column, the current column first.
                    for (ResolvedSimulation item : (List<ResolvedSimulation>) simulations) {
                        CollectionsKt.addAll(cells, item.details);
                    }
                    tagsAdapter.q(tags);
                    kpiNameAdapter.q(names);
                } else {
                    cells = CollectionsKt.emptyList();
                    tagsAdapter.q(cells);
                    kpiNameAdapter.q(cells);
                }
                cellAdapter.q(cells);
                // Notifies both marker rows, positions 0 and 1, with a payload, so their views are
                // rebound in place after each rebuild.
                compareAdapter.notifyItemRangeChanged(0, 2, "");
            }
        }, c0.b.s.b.a.e, c0.b.s.b.a.c, c0.b.s.b.a.d);
        // Tied to the fragment's dispose bag allocated in onCreateView.
        ViewUtils.addTo(disposable, getDisposeBag());
        compareAdapter.q(list);
        compareAdapter.k = true;
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        // The recycler receives compareAdapter only after its marker rows are handed over.
        recyclerView2.setAdapter(compareAdapter);
    }

    @Override
    public void onViewModelTeardown() {
        // Clears the same view cache that onDestroyView clears.
        HashMap viewCache = this.viewCache;
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    /**
     * Reading this the first time runs ViewModelInit, which requires an attached activity.
     */
    public final DashboardViewModel getViewModel() {
        return (DashboardViewModel) viewModel.getValue();
    }
}
