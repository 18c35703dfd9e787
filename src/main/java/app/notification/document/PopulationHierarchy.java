/*
 * Pairs a tree id with its name. Two instances are equal when both idTree and nameTree match, and
 * toString prints both.
 */
package app.notification.document;

public final class PopulationHierarchy {
    public final int idTree;
    public final String nameTree;

    public PopulationHierarchy(int idTree, String nameTree) {
        this.idTree = idTree;
        this.nameTree = nameTree;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopulationHierarchy) {
                PopulationHierarchy that = (PopulationHierarchy) other;
                if (idTree == that.idTree && e0.n.c.g.b(nameTree, that.nameTree)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For idTree 3 and a null nameTree the hash is 3*31 = 93; a name adds its String hash.
        int result = idTree * 31;
        return result + (nameTree != null ? nameTree.hashCode() : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("PopulationHierarchy(idTree=").append(idTree).append(", nameTree=")
                .append(nameTree).append(")").toString();
    }
}
