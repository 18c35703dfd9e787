/*
 * A no-argument function that, each time it is invoked, looks up the value stored under valueId in
 * the fragment's argument bundle r_2.
 */
package app.session;

import android.os.Bundle;

public final class BundleArgumentProvider extends e0.n.c.h implements e0.n.b.a {
    public final z.m.b.m $this_bundleExtra;
    public final String $valueId;

    public BundleArgumentProvider(z.m.b.m fragment, String valueId) {
        super(0);
        this.$this_bundleExtra = fragment;
        this.$valueId = valueId;
    }

    @Override
    public final Object invoke() {
        // The bundle must be present. A key that is not in the bundle yields null from Bundle.get.
        Bundle bundle = this.$this_bundleExtra.r_2;
        e0.n.c.g.d(bundle);
        Object obj = bundle.get(this.$valueId);
        if (!(obj instanceof Object)) {
            obj = null;
        }
        return obj;
    }
}
