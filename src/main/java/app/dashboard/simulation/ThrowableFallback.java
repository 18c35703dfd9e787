/*
 * Reports the incoming Throwable through ErrorReporter with an empty message, then returns one
 * fixed value in place of the error.
 */
package app.dashboard.simulation;

import app.session.ErrorReporter;

import io.reactivex.functions.Function;

public final class ThrowableFallback<T, R> implements Function {
    public static final ThrowableFallback INSTANCE = new ThrowableFallback<>();

    @Override
    public Object apply(Object o) {
        Throwable error = (Throwable) o;
        ErrorReporter.report(error, "");
        return e0.k.g.k;
    }
}
