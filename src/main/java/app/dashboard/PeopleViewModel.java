/*
 * Drives a people screen. It loads a population hierarchy, fetches a paged, searchable tree for
 * that hierarchy into populationEntries, and loads each person's payee details on demand into a
 * cache keyed by entry id. The constructor wires three things into disposables: a cache reset on
 * BLANK translation emissions, a combineLatest of the debounced filter and the hierarchy that
 * refetches the tree, and finally loadHierarchy, which supplies the first hierarchy.
 * getPayeeDetails fetches only ids that are not cached, then reads the value back from the cache
 * stream through ContainsKeyPredicate and ValueByKeyMapper.
 */
package app.dashboard;

import app.di.ViewUtils;

import app.notification.document.PayeeDetails;
import app.notification.document.PopulationEntryIndex;
import app.notification.document.PopulationDataSource;
import app.notification.document.PopulationEntry;
import app.notification.document.PopulationHierarchy;

import app.session.OptionalValue;

import app.translation.TranslationKey;

import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import kotlin.Pair;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public final class PeopleViewModel extends BaseViewModel {
    public final PopulationDataSource gatewayService;
    public final c.e.a.b<ListModelState<PopulationEntry>> populationEntries;
    /**
     * Keyed by PopulationEntry id; every update publishes a whole map rather than mutating the
     * current one.
     */
    public final BehaviorRelay<Map<Integer, PayeeDetails>> detailsCache;
    public final c.e.a.b<HierarchyFilter> hierarchyFilter;
    /**
     * The tree is not fetched until this holds a value, which loadHierarchy supplies.
     */
    public final c.e.a.b<PopulationHierarchy> hierarchy;

    public BehaviorRelay<PopulationEntryIndex> grid;

    public PeopleViewModel(PopulationDataSource gatewayService) {
        this.gatewayService = gatewayService;
        ListModelState<PopulationEntry> initialEntries = new ListModelState(1);
        TranslationKey messageKey = TranslationKey.PEOPLE_EMPTY_LIST_MESSAGE;
        initialEntries.setEmptyListDefinition(new TranslationEmptyListDefinition(null, messageKey));
        c.e.a.b entriesRelay = c.e.a.b.F(initialEntries);
        this.populationEntries = entriesRelay;
        BehaviorRelay detailsRelay = BehaviorRelay.createDefault(new LinkedHashMap());
        this.detailsCache = detailsRelay;
        // The first filter asks for page 1 with an empty search.
        c.e.a.b filterRelay = c.e.a.b.F(new HierarchyFilter(1, ""));
        this.hierarchyFilter = filterRelay;
        c.e.a.b<PopulationHierarchy> hierarchyRelay = new c.e.a.b<>();
        this.hierarchy = hierarchyRelay;
        BehaviorRelay gridRelay = BehaviorRelay.createDefault(new PopulationEntryIndex());
        this.grid = gridRelay;
        // Drop cached details whenever the BLANK translation emits
        Observable blankText = TranslationKey.BLANK.observeTranslation();
        Consumer clearDetails = new Consumer() {
            @Override
            public void accept(Object o) {
                String str = (String) o;
                // A new empty map is emitted so that subscribers see the reset; afterwards each id
                // must be fetched again by a later getPayeeDetails call.
                PeopleViewModel.this.detailsCache.accept(new LinkedHashMap());
            }
        };
        Consumer<Throwable> onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer<Object> onSubscribe = Functions.emptyConsumer();
        Disposable clearSubscription =
                blankText.subscribe(clearDetails, onError, onComplete, onSubscribe);
        ViewUtils.addTo(clearSubscription, this.disposables);
        // Reload the tree whenever the debounced filter or the hierarchy changes
        Observable<HierarchyFilter> debouncedFilter = hierarchyFilter.debounce(500L, TimeUnit.MILLISECONDS);
        // Emits only once both the debounced filter and a hierarchy exist, then again whenever
        // either changes, and each emission starts a new tree fetch.
        Disposable filterSubscription = Observable.combineLatest(debouncedFilter, hierarchy, new HierarchyFilterCombiner())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        Pair pair = (Pair) o;
                        PeopleViewModel viewModel = PeopleViewModel.this;
                        Object second = pair.getSecond();
                        HierarchyFilter filter = (HierarchyFilter) second;
                        Object first = pair.getFirst();
                        PopulationHierarchy hierarchy = (PopulationHierarchy) first;
                        // The list shows its loading state before the request starts, and
                        // addProgress wraps the request.
                        ViewUtils.applyAction(viewModel.populationEntries, ListModelState.ListAction.Loading.INSTANCE);
                        Disposable fetchSubscription = viewModel.addProgress(
                                viewModel.gatewayService.fetchTree(hierarchy.idTree, filter.page, filter.search)
                        ).subscribe(new PersonEntryFilter(viewModel, filter), new ErrorSubscriber(viewModel), Functions.EMPTY_ACTION, Functions.emptyConsumer());
                        ViewUtils.addTo(fetchSubscription, viewModel.disposables);
                    }
                }, onError, onComplete, onSubscribe);
        ViewUtils.addTo(filterSubscription, this.disposables);
        // Runs last so that the hierarchy it emits reaches the combineLatest subscription above.
        loadHierarchy();
    }

    public final Observable<PayeeDetails> getPayeeDetails(final PopulationEntry populationEntry) {
        final int id = populationEntry.id;
        // Only an uncached id starts a fetch; a second call made before the first result arrives
        // finds no key yet and fetches again.
        if (!detailsCache.getValue().containsKey(id)) {
            Disposable fetchSubscription = gatewayService.fetchEntryForm(populationEntry).subscribe(new Consumer() {
                @Override
                public void accept(Object o) {
                    PayeeDetails details = (PayeeDetails) o;
                    // The new details are added under the id and the map is published as the next
                    // cache value, so waiting subscribers see the key.
                    Map mutableCacheMap = e0.k.c_2.B(
                            PeopleViewModel.this.detailsCache.getValue());
                    mutableCacheMap.put(id, details);
                    detailsCache.accept(mutableCacheMap);
                }
            }, new Consumer() {
                @Override
                public void accept(Object o) {
                    Throwable it = (Throwable) o;
                    showError(it);
                }
            }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
            ViewUtils.addTo(fetchSubscription, this.disposables);
        }
        // BehaviorRelay replays the current map, so a cached id emits at once; otherwise the
        // stream waits for the fetch. It emits again on every later cache update that still holds
        // the id and stays silent after a reset until the id is cached again.
        Observable result =
                detailsCache.filter(new ContainsKeyPredicate(id)).map(new ValueByKeyMapper(id));
        return result;
    }

    public final void loadHierarchy() {
        ViewUtils.applyAction(populationEntries, ListModelState.ListAction.Loading.INSTANCE);
        Disposable loadSubscription = addProgress(
                gatewayService.fetchSecurityTree()
        ).subscribe(new Consumer() {
            @Override
            public void accept(Object o) {
                OptionalValue optional = (OptionalValue) o;
                // A present hierarchy feeds combineLatest and so triggers the tree fetch; an empty
                // result ends loading with a PageLoaded action and no tree fetch.
                if (!optional.isEmpty()) {
                    ((c.e.a.b) hierarchy).accept(optional.get());
                } else {
                    ViewUtils.applyAction(populationEntries, new ListModelState.ListAction.PageLoaded(e0.k.f.k, 0, false));
                }
            }
        }, new Consumer() {
            @Override
            public void accept(Object o) {
                Throwable error = (Throwable) o;
                // On failure the list is cleared before the error is shown.
                ViewUtils.applyAction(populationEntries, ListModelState.ListAction.Cleared.INSTANCE);
                PeopleViewModel viewModel = PeopleViewModel.this;
                viewModel.showError(error);
            }
        }, Functions.EMPTY_ACTION, Functions.emptyConsumer());
        ViewUtils.addTo(loadSubscription, this.disposables);
    }
}
