package app.dashboard.achievement;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

// Told which saved simulation the user picked (a tag icon on the compare screen).
public interface SimulationActionListener {
    void onSimulationSelected(PersistedSimulation simulation);
}
