/*
 * A node in a population tree, holding id, name, description, image, type, token, uniqueId and a
 * list of child nodes. The constructor links each child back to this node through parent, so
 * children must be constructed before their parent. equals and hashCode compare the eight
 * constructor values, descending through childrens but never going up through parent.
 */
package app.notification.document;

import java.util.Iterator;
import java.util.List;

public final class PopulationEntry implements c.c.a.a.h {
    public int id;
    public String name;
    public String description;
    public String image;
    public int type;
    public List<PopulationEntry> childrens;
    public final String token;
    public final int uniqueId;
    public PopulationEntry parent;
    // The names the hierarchy walkers (PersonNodeCollector, NodeFlattener) read type and childrens by.
    public final List<PopulationEntry> children;
    public final int nodeType;

    public PopulationEntry(int id, String name, String description, String image, int type,
            List<PopulationEntry> childrens, String token, int uniqueId) {
        this.id = id;
        this.name = name;
        this.description = description;
        this.image = image;
        this.type = type;
        this.childrens = childrens;
        this.token = token;
        this.uniqueId = uniqueId;
        // children and nodeType are copied only once, here; reassigning childrens or type later
        // leaves them holding the old list and value.
        this.children = childrens;
        this.nodeType = type;
        // childrens must not be null. A child placed under two parents keeps whichever parent was
        // constructed last.
        Iterator<PopulationEntry> iterator = childrens.iterator();
        while (iterator.hasNext()) {
            iterator.next().parent = this;
        }
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof PopulationEntry) {
                PopulationEntry that = (PopulationEntry) other;
                // parent is left out, so comparing two nodes never loops from a child up to its
                // parent and back down.
                if (id == that.id && e0.n.c.g.b(name, that.name) && e0.n.c.g.b(description, that.description)
                        && e0.n.c.g.b(image, that.image) && type == that.type
                        && e0.n.c.g.b(childrens, that.childrens) && e0.n.c.g.b(token, that.token)
                        && uniqueId == that.uniqueId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = id * 31;
        result = (result + (name != null ? name.hashCode() : 0)) * 31;
        result = (result + (description != null ? description.hashCode() : 0)) * 31;
        result = ((result + (image != null ? image.hashCode() : 0)) * 31 + type) * 31;
        // Hashing childrens hashes every descendant, so the cost grows with the size of the
        // subtree.
        result = (result + (childrens != null ? childrens.hashCode() : 0)) * 31;
        return (result + (token != null ? token.hashCode() : 0)) * 31 + uniqueId;
    }

    @Override
    public String toString() {
        return new StringBuilder("PopulationEntry(id=").append(id).append(", name=").append(name)
                .append(", description=").append(description).append(", image=").append(image)
                .append(", type=").append(type).append(", childrens=").append(childrens).append(", token=")
                .append(token).append(", uniqueId=").append(uniqueId).append(")").toString();
    }
}
