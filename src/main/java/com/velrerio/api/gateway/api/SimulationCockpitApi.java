/*
 * An interface with no methods, so it issues no requests.
 */
package com.velrerio.api.gateway.api;

public interface SimulationCockpitApi {}
