/*
 * Static check that a state factory is empty, true only when start and end are both zero.
 */
package app.recycler.layouter;

import app.recycler.state.StateFactory;

import e0.n.c.g;

final public class LayoutStates {

    public static final boolean isEmptyState(
        final StateFactory stateFactory
    ) {
        g.f(stateFactory, "stateFactory");
        return (stateFactory.getStart() == 0)
            && (stateFactory.getEnd() == 0);
    }
}
