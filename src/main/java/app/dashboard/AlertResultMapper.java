/*
 * Casts each value to AlertDialogResult and returns it unchanged, which narrows the stream type in
 * observeAlertResults.
 */
package app.dashboard;

import app.dialog.AlertDialogResult;

public final class AlertResultMapper<T, R> implements c0.b.r.h {

    public static final AlertResultMapper INSTANCE = new AlertResultMapper<>();

    @Override
    public Object a(Object obj) {
        AlertDialogResult it = (AlertDialogResult) obj;
        return it;
    }
}
