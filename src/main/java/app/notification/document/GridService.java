/*
 * Holds the DataApi created from the ApiClient, plus the feature flag repository. gridIdField
 * names the grid id column, which GridDataLoader filters on and GridSecurityMapper reads back.
 */
package app.notification.document;

import app.dashboard2.FeatureFlagRepository;
import app.dashboard.simulation.KpiFieldRef;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.gateway.api.DataApi;

public final class GridService {
    public static final GridService EMPTY = null;
    public static final KpiFieldRef gridIdField = new KpiFieldRef("id_grid", "-770");
    public final FeatureFlagRepository remoteConfig;
    public final DataApi dataApi;

    public GridService(ApiClient client, FeatureFlagRepository remoteConfig) {
        this.remoteConfig = remoteConfig;
        dataApi = client.createService(DataApi.class);
    }
}
