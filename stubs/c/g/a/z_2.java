// Stand-in for com.squareup.picasso.Stats under its renamed name: holds the real one (the class is not
// public).
package c.g.a;

import com.squareup.picasso.Cache;
import com.squareup.picasso.PicassoAccess;

public final class z_2 {
    public final Object stats;

    public z_2(Cache cache) {
        this.stats = PicassoAccess.newStats(cache);
    }
}
