/*
 * Combines the list fixed at construction with each list it receives, returning a new e built with
 * the stored list first and the incoming list second.
 */
package app.dashboard;

import c0.b.r.h;

import e0.e;
import e0.n.c.g;

import java.util.List;

public final class PairingFunction<T, R> implements h<T, R> {
    public final List savedSimulations;

    public PairingFunction(List savedSimulations) {
        this.savedSimulations = savedSimulations;
    }

    @Override
    public final R a(T t) {
        List simulationList = (List) t;
        g.f(simulationList, "savedSimulations");
        return (R) new e(this.savedSimulations, simulationList);
    }
}
