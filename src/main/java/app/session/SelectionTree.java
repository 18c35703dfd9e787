/*
 * Keeps an ordered list of items that setMembership treats as a set, and hands out copies of it.
 * MatchesValue is the equality predicate used when removing entries.
 */
package app.session;

import java.util.ArrayList;
import java.util.List;

public final class SelectionTree<TYPE> {
    public List<TYPE> items = new ArrayList();

    /** Matches elements equal to the given value. */
    public static final class MatchesValue extends e0.n.c.h implements e0.n.b.l {
        public final Object value;

        public MatchesValue(Object value) {
            super(1);
            this.value = value;
        }

        @Override
        public Object c(Object obj) {
            return e0.n.c.g.b(obj, this.value);
        }
    }

    /**
     * The list is copied before it is cleared, so the caller keeps the items while this holder
     * starts empty again.
     */
    public final List<TYPE> drainItems() {
        List<TYPE> copy = e0.k.c_2.w(this.items);
        this.items.clear();
        return copy;
    }

    public final List<TYPE> snapshot() {
        return e0.k.c_2.w(this.items);
    }

    /** Drops every item. */
    public final void clear() {
        this.items.clear();
    }

    /** A copy of the items, in their order. */
    public final List<TYPE> values() {
        return snapshot();
    }

    public final boolean contains(TYPE type) {
        Object found = null;
        for (TYPE item : this.items) {
            if (e0.n.c.g.b(item, type)) {
                found = item;
                break;
            }
        }
        return found != null;
    }

    /**
     * Adds or removes the item so that its presence matches z, and returns true only when that
     * changed the list. For example, asking to add an item that is already present leaves the list
     * alone and returns false. Removal goes through a MatchesValue built for that item.
     */
    public final boolean setMembership(TYPE type, boolean z) {
        boolean contains = contains(type);
        if (z && !contains) {
            this.items.add(type);
        } else if (!z && contains) {
            e0.k.c_2.o(this.items, new MatchesValue(type));
        }
        if (contains != z) {
            return true;
        }
        return false;
    }
}
