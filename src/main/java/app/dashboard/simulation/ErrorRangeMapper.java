/*
 * Turns a Throwable into a result by printing its stack trace to standard error and returning the
 * shared default PerformanceStepClassifier in place of a computed one.
 */
package app.dashboard.simulation;

import app.dashboard.achievement.PerformanceStepClassifier;

public final class ErrorRangeMapper<T, R> implements c0.b.r.h {
    public static final ErrorRangeMapper INSTANCE = new ErrorRangeMapper();

    @Override
    public Object a(Object o) {
        Throwable it = (Throwable) o;
        e0.n.c.g.f(it, "it");
        it.printStackTrace();
        PerformanceStepClassifier.Companion companion = PerformanceStepClassifier.Companion;
        return PerformanceStepClassifier.defaultClassifier;
    }
}
