/*
 * Keeps an AlertDialogResult only when e0.n.c.g.b returns false for it and
 * AlertDialogResult.DEFAULT; observeAlertResults applies it before the tag check.
 */
package app.dashboard;

import app.dialog.AlertDialogResult;

public final class NonEmptyResultFilter<T> implements c0.b.r.i {

    public static final NonEmptyResultFilter INSTANCE = new NonEmptyResultFilter<>();

    @Override
    public boolean a(Object obj) {
        AlertDialogResult it = (AlertDialogResult) obj;
        return !e0.n.c.g.b(it, AlertDialogResult.DEFAULT);
    }
}
