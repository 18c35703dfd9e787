package app.simulation.details;

import c.c.a.a.h;

/**
 * Markør-element uden data.
 */
public final class BigSimulationMarker implements h {
}
