// Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI under its renamed name: holds the real client
// (MixpanelAPI.getInstance makes it; its constructors are not public).
package c.f.a.c;

import com.mixpanel.android.mpmetrics.MixpanelAPI;

import org.json.JSONObject;

public final class r {
    public final MixpanelAPI api;
    // mPersistentIdentity, as far as the code reaches it (super properties)
    public final z_2 k;

    public r(MixpanelAPI api) {
        this.api = api;
        this.k = new z_2(api);
    }

    // track(String, JSONObject)
    public void q(String eventName, JSONObject properties) {
        api.track(eventName, properties);
    }

    // flush()
    public void l() {
        api.flush();
    }

    public void reset() {
        api.reset();
    }

    // registerSuperProperties(JSONObject)
    public void o(JSONObject properties) {
        api.registerSuperProperties(properties);
    }

    public void clear() {
        api.clearSuperProperties();
    }
}
