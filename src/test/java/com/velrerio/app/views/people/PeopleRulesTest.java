/*
 * Checks the people list's rules directly, without the UI. PersonNodeCollector flattens a tree to
 * its person entries sorted by name, NameFilter matches on name or description, and
 * PersonEntryFilter feeds pages into a PeopleViewModel. The node helper builds entries with type
 * 14 for persons and type 1 for groups, as the expected results show, and names reads their names
 * back for comparison.
 */
package com.velrerio.app.views.people;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import app.dashboard.HierarchyFilter;
import app.dashboard.ListModelState;
import app.dashboard.PeopleViewModel;
import app.dashboard.PersonEntryFilter;
import app.notification.document.NameFilter;
import app.notification.document.PayeeDetails;
import app.notification.document.PersonNodeCollector;
import app.notification.document.PopulationDataSource;
import app.notification.document.PopulationEntry;
import app.notification.document.PopulationEntryListPart;
import app.notification.document.PopulationHierarchy;
import app.session.OptionalValue;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The rules the people list rests on: flattening the hierarchy to its persons, and filtering and paging them. */
@RunWith(RobolectricTestRunner.class)
public class PeopleRulesTest {
    private static PopulationEntry node(int id, String name, String description, int type, PopulationEntry... children) {
        // Children are copied into a mutable list.
        return new PopulationEntry(id, name, description, null, type, new ArrayList<>(Arrays.asList(children)), "t" + id, id);
    }

    private static List<String> names(List<?> entries) {
        List<String> names = new ArrayList<>();
        // Every element must be a PopulationEntry, or the cast fails.
        for (Object entry : entries) names.add(((PopulationEntry) entry).name);
        return names;
    }

    @Test
    public void flatteningKeepsThePersonsOfEveryLevelSortedByName() throws Exception {
        // Persons and groups down to the seventh level, under two roots.
        PopulationEntry deep = node(7, "Gil", "", 14, node(8, "Abe", "", 14));
        PopulationEntry tree = node(1, "Root", "", 1, node(2, "Zoe", "", 14, node(3, "Team", "", 1,
                node(4, "Kim", "", 14, node(5, "Unit", "", 1, node(6, "Cell", "", 1, deep))))));
        // Groups are dropped at every depth, while persons nested under persons stay. Gil under
        // Cell and Abe under Gil are kept; Root, Team, Unit and Cell are not; Bea comes from the
        // second root. The sorted result is Abe, Bea, Gil, Kim, Zoe.
        List<?> persons = (List<?>) PersonNodeCollector.INSTANCE.apply(Arrays.asList(tree, node(9, "Bea", "", 14)));
        assertEquals(Arrays.asList("Abe", "Bea", "Gil", "Kim", "Zoe"), names(persons));
    }

    @Test
    public void searchKeepsMatchesOfNameOrDescriptionInAnyCase() throws Exception {
        List<PopulationEntry> people = Arrays.asList(node(1, "Priya Shah", "Regional manager", 14),
                node(2, "Chen Wei", "Account executive", 14));
        // The spaces are trimmed and case is ignored, so " priya " matches "Priya Shah".
        assertEquals(Arrays.asList("Priya Shah"), names((List<?>) new NameFilter<>(" priya ").apply(people)));
        // Matches the description "Account executive", not a name.
        assertEquals(Arrays.asList("Chen Wei"), names((List<?>) new NameFilter<>("EXEC").apply(people)));
        // An empty query keeps both entries.
        assertEquals(2, ((List<?>) new NameFilter<>("").apply(people)).size());
        // A query with no match gives an empty list, not null.
        assertTrue(((List<?>) new NameFilter<>("nobody").apply(people)).isEmpty());
    }

    @Test
    public void pagesKeepThePersonsAndAFullPageOffersTheNext() throws Exception {
        // No call on this source ever emits, so only the filters below change the view model.
        PeopleViewModel viewModel = new PeopleViewModel(new PopulationDataSource() {
            public Observable<OptionalValue<PopulationHierarchy>> fetchSecurityTree() { return Observable.never(); }
            public Observable<String> fetchVersionInfo() { return Observable.never(); }
            public Observable<String> fetchPrivacyPolicy() { return Observable.never(); }
            public Observable<PopulationEntryListPart> fetchTree(int idTree, int page, String nameContains) { return Observable.never(); }
            public Observable<PopulationEntry> fetchNode(int treeId, int nodeId) { return Observable.never(); }
            public Observable<PayeeDetails> fetchEntryForm(PopulationEntry populationEntry) { return Observable.never(); }
        });
        // A full first page of 100 records, one of them a group.
        List<PopulationEntry> first = new ArrayList<>();
        first.add(node(0, "Group", "", 1));
        for (int i = 1; i < 100; i++) first.add(node(i, "P" + i, "", 14));
        // Of the 100 entries the group is dropped, leaving 99, and a full page of 100 sets
        // hasMorePages.
        new PersonEntryFilter<>(viewModel, new HierarchyFilter(1, "")).accept(new PopulationEntryListPart(1, 105, first));
        ListModelState<PopulationEntry> state = viewModel.populationEntries.G();
        assertEquals(99, state.elements.size());
        assertTrue(state.hasMorePages);
        // The next page is added below; it is not full, so it is the last.
        new PersonEntryFilter<>(viewModel, new HierarchyFilter(2, "")).accept(new PopulationEntryListPart(2, 105,
                Arrays.asList(node(100, "P100", "", 14), node(101, "P101", "", 14))));
        // Page 2's two persons are appended, so 99 + 2 = 101. Two entries, fewer than a full 100,
        // clear hasMorePages.
        state = viewModel.populationEntries.G();
        assertEquals(101, state.elements.size());
        assertFalse(state.hasMorePages);
        // A new search starts again from its first page.
        new PersonEntryFilter<>(viewModel, new HierarchyFilter(1, "p7")).accept(new PopulationEntryListPart(1, 1,
                Collections.singletonList(node(7, "P7", "", 14))));
        // A page 1 for the query "p7" replaces the 101 entries instead of appending to them,
        // leaving only P7.
        assertEquals(Arrays.asList("P7"), names(viewModel.populationEntries.G().elements));
    }
}
