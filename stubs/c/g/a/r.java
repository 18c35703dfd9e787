// Stand-in for com.squareup.picasso.OkHttp3Downloader under its renamed name (the real class is final;
// this one hands each call on to it).
package c.g.a;

import android.content.Context;

import com.squareup.picasso.Downloader;
import com.squareup.picasso.OkHttp3Downloader;

import java.io.IOException;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public final class r implements Downloader {
    public final OkHttp3Downloader downloader;

    public r(Context context) {
        this.downloader = new OkHttp3Downloader(context);
    }

    public r(OkHttpClient client) {
        this.downloader = new OkHttp3Downloader(client);
    }

    @Override
    public Response load(Request request) throws IOException {
        return downloader.load(request);
    }

    @Override
    public void shutdown() {
        downloader.shutdown();
    }
}
