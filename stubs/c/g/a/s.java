// Stand-in for com.squareup.picasso.Picasso under its renamed name, built from its parts as
// Picasso.Builder.build() does.
package c.g.a;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;

import com.squareup.picasso.Cache;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.PicassoAccess;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.util.ArrayList;
import java.util.List;

public class s extends PicassoAccess {
    // HANDLER
    public static final Handler a_4 = PicassoAccess.mainHandler();

    public s(Context context, i dispatcher, Cache cache, Picasso.Listener listener, e requestTransformer,
            List<? extends RequestHandler> extraRequestHandlers, z_2 stats, Bitmap.Config defaultBitmapConfig,
            boolean indicatorsEnabled, boolean loggingEnabled) {
        // The handler list is copied into a new ArrayList; a null list passes through unchanged.
        super(context, dispatcher.dispatcher, cache, listener, requestTransformer,
                extraRequestHandlers != null ? new ArrayList<>(extraRequestHandlers) : null, stats.stats,
                defaultBitmapConfig, indicatorsEnabled, loggingEnabled);
    }

    // load(String)
    public w e(String path) {
        // Wraps the real RequestCreator so renamed calls reach it.
        return new w(load(path));
    }

    /** Picasso.RequestTransformer. */
    public interface e extends Picasso.RequestTransformer {
        // IDENTITY
        e a = Picasso.RequestTransformer.IDENTITY::transformRequest;

        @Override
        Request transformRequest(Request request);
    }
}
