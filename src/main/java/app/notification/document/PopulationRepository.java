/*
 * Implements PopulationDataSource over the population, data and admin API clients. Each call
 * checks the static MockInterceptor.mockEnabled flag to choose between demo and live requests.
 * Live tree and node requests convert server records straight into PopulationEntry objects. The
 * demo path downloads the whole population and then filters, pages and searches it locally through
 * the mapper classes. Every returned Observable is subscribed on the RxJava io scheduler, so the
 * requests do not start on the caller's thread.
 */
package app.notification.document;

import app.dashboard2.SessionService;
import app.di.MockInterceptor;
import app.di.ViewUtils;
import app.session.OptionalValue;
import app.util.NumericParser;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.gateway.api.AdminApi;
import com.velrerio.api.gateway.api.DataApi;
import com.velrerio.api.gateway.api.PopulationApi;
import com.velrerio.api.gateway.model.FormConfigResponse;
import com.velrerio.api.gateway.model.FormValuesResponse;
import com.velrerio.api.gateway.model.PaginateHierarchyResponse;
import com.velrerio.api.gateway.model.PopulationNodeEntry;
import com.velrerio.api.gateway.model.SecurePopulationNodeResponse;
import com.velrerio.api.gateway.model.UserParameters;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;
import kotlin.collections.CollectionsKt;

public final class PopulationRepository implements PopulationDataSource {

    public final PopulationApi populationsApi;
    public final DataApi dataApi;
    public final SessionService sessionService;
    public final AdminApi adminApi;

    /**
     * The API interfaces are built once from the shared client. sessionService also serves as the
     * UrlResolver handed to every entry conversion.
     */
    public PopulationRepository(ApiClient client, SessionService sessionService) {
        this.sessionService = sessionService;
        populationsApi = client.api(PopulationApi.class);
        dataApi= client.api(DataApi.class);

        adminApi = client.api(AdminApi.class);
    }

    @Override
    public Observable<OptionalValue<PopulationHierarchy>> fetchSecurityTree() {

        Observable<UserParameters> getParameters = sessionService.observeParameters();

        Observable<List<PopulationHierarchy>> getTrees = populationsApi
                .getSecurityTrees(0)
                .map(SecurityTreeMapper.INSTANCE);

        // combineLatest emits only after both sources have emitted at least once. After that, each
        // new set of session parameters re-runs UserTreeSelector against the latest tree list.
        return Observable.combineLatest(getParameters, getTrees.subscribeOn(Schedulers.io()),
                        new UserTreeSelector<UserParameters, List<PopulationHierarchy>, OptionalValue<PopulationHierarchy>>())
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> fetchVersionInfo() {
        return adminApi.getVersionInfo(0)
                .map(VersionInfoFormatter.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<String> fetchPrivacyPolicy() {
        return adminApi.getPrivacyPolicy(0)
                .map(PrivacyPolicyMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<PopulationEntryListPart> fetchTree(final int idTree,
                                                         final int page,
                                                         final String nameContains) {
        // The flag is read on each call, so toggling it affects only later calls. In demo mode the
        // page argument is ignored, and the result is always page 1 holding every nodeType 14
        // entry that passes the name filter, sorted by name.
        if (MockInterceptor.mockEnabled) {
            // Demo data: the whole population is loaded and filtered on the client
            return populationsApi.getDemoSecurePopulation(idTree, null, null, 0)
                    .map(new DemoPopulationMapper<>(sessionService))
                    .subscribeOn(Schedulers.io())
                    .map(PersonNodeCollector.INSTANCE)
                    .map(new NameFilter<>(nameContains))
                    .map(PopulationPageMapper.INSTANCE);
        }
        // The live request sends idTree, nameContains and page to the server and converts each
        // record. The caller's page number is echoed into the result. Example: page 2 with
        // totalCount 250 gives PopulationEntryListPart(2, 250, entries).
        return populationsApi
                .getAllHierarchy(idTree, nameContains, page, 100, 1)
                .map(new Function<PaginateHierarchyResponse, PopulationEntryListPart>() {
                    @Override
                    public PopulationEntryListPart apply(PaginateHierarchyResponse it) {
                        Integer total = it.getTotalCount();
                        // A missing totalCount becomes 0 instead of failing on unboxing.
                        int totalCount = total != null ? total : 0;
                        Iterable<PopulationNodeEntry> records = it.getRecords();
                        ArrayList<PopulationEntry> entries =
                                new ArrayList<>(NumericParser.collectionSizeOrDefault(records, 10));
                        for (PopulationNodeEntry entry : records) {
                            entries.add(ViewUtils.toPopulationEntry(entry, sessionService));
                        }
                        return new PopulationEntryListPart(page, totalCount, entries);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PopulationEntry> fetchNode(final int treeId, final int nodeId) {
        if (MockInterceptor.mockEnabled) {
            // The demo lookup rebuilds the full sorted list of nodeType 14 entries and scans it
            // for nodeId. An absent id ends the stream with NoSuchElementException from
            // NodeByIdFinder.
            return populationsApi.getDemoSecurePopulation(treeId, null, null, 0)
                    .map(new DemoPopulationMapper<>(sessionService))
                    .subscribeOn(Schedulers.io())
                    .map(PersonNodeCollector.INSTANCE)
                    .map(new NameFilter<>(""))
                    .map(PopulationPageMapper.INSTANCE)
                    .map(new NodeByIdFinder<>(nodeId));
        }
        // The live lookup builds the result from the first organizationTree record and attaches
        // the response's parent when one is present.
        return populationsApi
                .getChildren(treeId, nodeId, 14, 1, Boolean.TRUE, 0)
                .map(new Function<SecurePopulationNodeResponse, PopulationEntry>() {
                    @Override
                    public PopulationEntry apply(SecurePopulationNodeResponse it) {
                        List<PopulationNodeEntry> organizationTree = it.getOrganizationTree();
                        // CollectionsKt.first throws NoSuchElementException on an empty
                        // organizationTree, and the map turns that into an error on the stream.
                        PopulationEntry node = ViewUtils.toPopulationEntry(
                                CollectionsKt.first(organizationTree),
                                sessionService
                        );
                        PopulationNodeEntry parent = it.getParent();
                        // A missing parent leaves node.parent null, so callers must handle a node
                        // without one.
                        node.parent = parent != null ? ViewUtils.toPopulationEntry(parent, sessionService) : null;
                        return node;
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<PayeeDetails> fetchEntryForm(PopulationEntry populationEntry) {
        final Observable<FormConfigResponse> formConfig;
        final Observable<FormValuesResponse> formValues;
        // Demo and live form requests differ in the -1 versus -2 argument and in whether the
        // entry's token is sent. Both use zip, which pairs the first config with the first values
        // and fails if either request fails.
        if (MockInterceptor.mockEnabled) {
            formConfig =
                    dataApi.getFormConfig(-1, 2, null, 0);

            formValues = dataApi.getFormValues(
                    populationEntry.id, -1, 2,
                    null, null, null, null, 0
            );
            return Observable.zip(
                    formConfig, formValues,
                    new EntryFormCombiner<FormConfigResponse, FormValuesResponse, PayeeDetails>(populationEntry)
            ).subscribeOn(Schedulers.io());
        }
        formConfig = dataApi.getFormConfig(-2, 2, null, 0);

        formValues = dataApi.getFormValues(populationEntry.id,
                -2,
                2,
                null,
                null,
                null,
                populationEntry.token,
                0
        );

        return Observable.zip(formConfig, formValues,
                        new NodeFormCombiner<FormConfigResponse, FormValuesResponse, PayeeDetails>(populationEntry))
                .subscribeOn(Schedulers.io());
    }
}
