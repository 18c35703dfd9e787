// Stand-in for com.mixpanel.android.mpmetrics.PersistentIdentity under its renamed name, for its super
// properties: the code replaces the cache (j) under the lock (k) and stores it (l), as
// MixpanelAPI.clearSuperProperties does; l hands the stored set on to the real client.
package c.f.a.c;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public final class z_2 {
    private final MixpanelAPI api;
    // mSuperPropsLock
    public final Object k = new Object();
    // mSuperPropertiesCache
    public JSONObject j;

    z_2(MixpanelAPI api) {
        this.api = api;
        this.j = api.getSuperProperties();
    }

    // storeSuperProperties()
    public void l() {
        api.clearSuperProperties();
        if (j.length() > 0) {
            api.registerSuperProperties(j);
        }
    }
}
