/*
 * Keeps an AlertDialogResult when e0.n.c.g.b returns true for its tag and the tag given at
 * construction.
 */
package app.dashboard;

import app.dialog.AlertDialogResult;

public final class TagFilter<T> implements c0.b.r.i {

    public final String tag;

    public TagFilter(String tag) {
        this.tag = tag;
    }

    @Override
    public boolean a(Object obj) {
        AlertDialogResult it = (AlertDialogResult) obj;
        return e0.n.c.g.b(it.tag, this.tag);
    }
}
