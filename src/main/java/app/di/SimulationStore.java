/*
 * Stores each id's list of PersistedSimulation as one Gson JSON string in SharedPreferences under
 * the key sim_ plus the id. An empty list is saved as an empty string, and loading an empty or
 * missing value returns e0.k.f.k without parsing.
 */
package app.di;

import android.content.SharedPreferences;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;
import com.google.gson.Gson;

import java.util.List;

public final class SimulationStore {
    public final SharedPreferences preferences;

    public SimulationStore(SharedPreferences sharedPreferences) {
        e0.n.c.g.f(sharedPreferences, "sharedPreferences");
        this.preferences = sharedPreferences;
    }

    public final List<PersistedSimulation> loadSimulations(String id) {
        e0.n.c.g.f(id, "id");
        // For id 42 the key is sim_42; a missing key yields the empty default.
        String string = this.preferences.getString("sim_" + id, "");
        if (string == null || string.length() == 0) {
            return e0.k.f.k;
        }
        // SimulationListType's b field gives Gson the target type.
        Object simulations = new Gson().fromJson(string, new SimulationListType().b);
        e0.n.c.g.d(simulations);
        return (List) simulations;
    }

    public final void saveSimulations(String id, List<PersistedSimulation> simulations) {
        e0.n.c.g.f(id, "id");
        e0.n.c.g.f(simulations, "simulations");
        String key = "sim_" + id;
        SharedPreferences.Editor edit = this.preferences.edit();
        // An empty list writes an empty string, which loadSimulations treats like a missing key.
        SharedPreferences.Editor putString = simulations.isEmpty() ? edit.putString(key, "") : edit.putString(key, new Gson().toJson(simulations));
        // commit() writes to storage before it returns.
        putString.commit();
    }
}
