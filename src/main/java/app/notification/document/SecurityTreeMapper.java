/*
 * Converts each SecurityTree in a security tree response into a PopulationHierarchy built from its
 * id and name. The results keep response order and are returned as a new list.
 */
package app.notification.document;

import app.util.NumericParser;

import com.velrerio.api.gateway.model.SecurityTree;
import com.velrerio.api.gateway.model.SecurityTreeResponse;

import java.util.ArrayList;

import io.reactivex.functions.Function;

public final class SecurityTreeMapper<T, R> implements Function {
    public static final SecurityTreeMapper INSTANCE = new SecurityTreeMapper();

    @Override
    public Object apply(Object obj) {
        Iterable response = (SecurityTreeResponse) obj;
        ArrayList<PopulationHierarchy> hierarchies =
                new ArrayList<>(NumericParser.collectionSizeOrDefault(response, 10));

        for (Object item : response) {
            SecurityTree it = (SecurityTree) item;

            int idTree = it.getIdTree();

            String name = it.getName();
            // A null name becomes an empty string, so each resulting hierarchy has a non-null
            // name. Example: tree 4 with no name yields PopulationHierarchy(4, "").
            if (name == null) {
                name = "";
            }

            PopulationHierarchy hierarchy = new PopulationHierarchy(idTree, name);
            hierarchies.add(hierarchy);
        }

        return hierarchies;
    }
}
