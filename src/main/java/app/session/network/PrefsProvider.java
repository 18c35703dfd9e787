/*
 * Holds one shared instance whose invoke returns VelrerioApplication.lazyClient's value cast to r.
 * TenantPrefs hands this instance to c.h.a.a.r to build its prefsLazy field.
 */
package app.session.network;

import c.f.a.c.r;

import com.velrerio.app.VelrerioApplication;

import e0.n.c.h;

public final class PrefsProvider extends h implements e0.n.b.a {
    public static final PrefsProvider INSTANCE;

    static {
        INSTANCE = new PrefsProvider();
    }

    @Override
    public Object invoke() {
        return (r) VelrerioApplication.lazyClient.getValue();
    }

    public PrefsProvider() {
        super(0);
    }
}
