/*
 * Appends a node and then, recursively, each descendant to the given list in depth-first
 * pre-order. Example: A with children B (which has child D) and C gives A, B, D, C.
 */
package app.notification.document;

import java.util.Iterator;
import java.util.List;

public final class NodeFlattener {
    public static final NodeFlattener INSTANCE = new NodeFlattener();

    public final void collectDescendants(PopulationEntry node, List<PopulationEntry> out) {
        out.add(node);
        Iterator<PopulationEntry> iterator = node.children.iterator();

        while (iterator.hasNext()) {
            PopulationEntry child = iterator.next();
            INSTANCE.collectDescendants(child, out);
        }

    }
}
