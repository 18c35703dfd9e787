// Stand-in for com.squareup.picasso.Dispatcher under its renamed name: holds the real one (the class is
// not public).
package c.g.a;

import android.content.Context;
import android.os.Handler;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Downloader;
import com.squareup.picasso.PicassoAccess;

public final class i {
    public final Object dispatcher;

    public i(Context context, u service, Handler mainThreadHandler, Downloader downloader, Cache cache, z_2 stats) {
        this.dispatcher = PicassoAccess.newDispatcher(context, service.service, mainThreadHandler, downloader, cache, stats.stats);
    }
}
