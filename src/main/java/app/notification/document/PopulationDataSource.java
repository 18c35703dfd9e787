/*
 * Declares the population operations, each returning an Observable: the chosen security tree, the
 * version and privacy texts, a name-filtered page of a tree, a single node, and an entry's form
 * details.
 */
package app.notification.document;

import app.session.OptionalValue;

import io.reactivex.Observable;

public interface PopulationDataSource {

    Observable<OptionalValue<PopulationHierarchy>> fetchSecurityTree();

    Observable<String> fetchVersionInfo();

    Observable<String> fetchPrivacyPolicy();

    Observable<PopulationEntryListPart> fetchTree(int idTree, int page, String nameContains);

    Observable<PopulationEntry> fetchNode(int treeId, int nodeId);

    Observable<PayeeDetails> fetchEntryForm(PopulationEntry populationEntry);

}
