/*
 * Error consumer that forwards each received Throwable to ErrorReporter with an empty message; the
 * shared INSTANCE holds no state.
 */
package app.dashboard.list;

import app.session.ErrorReporter;

import e0.n.c.g;

public final class ErrorLogger<T> implements c0.b.r.e {
    public static final ErrorLogger INSTANCE = new ErrorLogger<>();

    @Override
    public final void c(Object obj) {
        Throwable th = (Throwable) obj;
        g.e(th, "it");
        ErrorReporter.INSTANCE.reportError(th, "");
    }
}
