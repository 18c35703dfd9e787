/*
 * Combines the session's UserParameters with the available security trees into an OptionalValue.
 * It chooses the tree whose idTree equals the user's idTree and otherwise falls back to the first
 * tree in the list.
 */
package app.notification.document;

import app.session.OptionalValue;

import com.velrerio.api.gateway.model.UserParameters;

import java.util.Iterator;
import java.util.List;

import io.reactivex.functions.BiFunction;
import kotlin.collections.CollectionsKt;

public final class UserTreeSelector<T1, T2, R> implements BiFunction<T1, T2, R> {

    // picks the user's own tree, otherwise the first one available
    @Override
    public final R apply(T1 parameters, T2 trees) {
        List<PopulationHierarchy> trees2 = (List) trees;
        UserParameters parameters1 = (UserParameters) parameters;
        Integer idTree = parameters1.getIdTree();
        Iterator iterator = trees2.iterator();

        Object candidate;
        int treeId;
        // The loop stops at the first matching id or at the end of the list. A null user idTree
        // never matches, so the loop then runs to the end. Example: with trees 3 and 7, idTree 7
        // picks 7, idTree 9 or null picks 3, and an empty list wraps null.
        do {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }

            candidate = iterator.next();
            treeId = ((PopulationHierarchy) candidate).idTree;
        } while (idTree == null || treeId != idTree.intValue());

        PopulationHierarchy item = (PopulationHierarchy) candidate;
        OptionalValue<PopulationHierarchy> optionalValue;
        if (item != null) {
            optionalValue = new OptionalValue<PopulationHierarchy>(item);
        } else {
            optionalValue = new OptionalValue<PopulationHierarchy>(CollectionsKt.firstOrNull(trees2));
        }

        return (R) optionalValue;
    }
}
