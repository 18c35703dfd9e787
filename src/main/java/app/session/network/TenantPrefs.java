package app.session.network;

import c.d.b.l.i;
import c.f.a.c.r;
import c.f.a.c.z_2;

import e0.c_2;

import java.util.Objects;

import org.json.JSONObject;

import z.g.b.g;

/**
 * Tracks levels through the lazily provided client and clears tenant data.
 */
public final class TenantPrefs {
    public static final TenantPrefs INSTANCE;
    public static final c_2 prefsLazy;

    public static int selectedLevel;

    /**
     * Clears the stored properties and the tenant keys of the crash reporter.
     */
    public final void clearTenant() {
        z_2 identity = getPrefs().k;
        synchronized (identity.k) {
            identity.j = new JSONObject();
            identity.l();
        }
        i reporter = i.a();
        reporter.c("tenantId", "");
        reporter.c("tenantName", "");
        reporter.c("tenantUrl", "");
    }

    static {
        INSTANCE = new TenantPrefs();
        prefsLazy = c.h.a.a.r(PrefsProvider.INSTANCE);
        INSTANCE.getPrefs().l();
    }

    public final r getPrefs() {
        c_2 lazy = prefsLazy;
        return (r) lazy.getValue();
    }

    // The analytics client, whose super properties carry the tenant.
    public final r getTracker() {
        return getPrefs();
    }

    // Tracks a step of the login, without properties.
    public static void logStep(int level) {
        sendLevel(INSTANCE, level, null, 2);
    }

    // Tracks the level, then clears the tenant data (sign out).
    public static void clearTenant(int level) {
        sendLevel(INSTANCE, level, null, 2);
        INSTANCE.clearTenant();
    }

    // Tracks the level, without properties.
    public static void track(int level) {
        sendLevel(INSTANCE, level, null, 2);
    }

    public static void track(TenantPrefs tenantPrefs, int level, JSONObject map, int i) {
        sendLevel(tenantPrefs, level, map, i);
    }

    public static void track$default(TenantPrefs tenantPrefs, int level, JSONObject map, int i) {
        sendLevel(tenantPrefs, level, map, i);
    }

    public static void logEvent(TenantPrefs tenantPrefs, int level, JSONObject map, int i) {
        sendLevel(tenantPrefs, level, map, i);
    }

    public static void refreshPrefs$default(TenantPrefs tenantPrefs, int level, JSONObject map, int i) {
        updateLevel(tenantPrefs, level, map, i);
    }

    // Bit 2 of i set means no properties were passed.
    public static void sendLevel(TenantPrefs tenantPrefs, int level, JSONObject map, int i) {
        JSONObject fields;
        JSONObject values;
        r tenantPreferences;

        if ((i & 2) != 0) {
            values = new JSONObject();
        } else {
            values = map;
        }
        tenantPreferences = tenantPrefs.getPrefs();
        fields = values;
        tenantPreferences.q(g.h(level), fields);
    }

    // Bit 2 of i set means no properties were passed.
    public static void updateLevel(TenantPrefs service, int level, JSONObject values, int i) {
        JSONObject map;
        r tenantPreferences;

        if ((i & 2) != 0) {
            map = new JSONObject();
        } else {
            map = values;
        }
        Objects.requireNonNull(service);

        // Only tracks the level when it differs from the last tracked one.
        if (selectedLevel != level) {
            selectedLevel = level;
            tenantPreferences = service.getPrefs();
            tenantPreferences.q(g.h(level), map);
        }
    }
}
