// Not a renamed class: opens Picasso's package-private constructor and parts (Dispatcher, Stats,
// PicassoExecutorService, HANDLER) to the renamed Picasso stand-ins in c.g.a, which build Picasso from
// those parts as the code does.
package com.squareup.picasso;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import java.util.List;
import java.util.concurrent.ExecutorService;

public class PicassoAccess extends Picasso {
    protected PicassoAccess(Context context, Object dispatcher, Cache cache, Listener listener,
            RequestTransformer requestTransformer, List<RequestHandler> extraRequestHandlers, Object stats,
            Bitmap.Config defaultBitmapConfig, boolean indicatorsEnabled, boolean loggingEnabled) {
        super(context, (Dispatcher) dispatcher, cache, listener, requestTransformer, extraRequestHandlers,
                (Stats) stats, defaultBitmapConfig, indicatorsEnabled, loggingEnabled);
    }

    public static Handler mainHandler() {
        return HANDLER;
    }

    public static ExecutorService newExecutorService() {
        return new PicassoExecutorService();
    }

    public static Object newStats(Cache cache) {
        return new Stats(cache);
    }

    public static Object newDispatcher(Context context, ExecutorService service, Handler mainThreadHandler,
            Downloader downloader, Cache cache, Object stats) {
        return new Dispatcher(context, service, mainThreadHandler, downloader, cache, (Stats) stats);
    }
}
