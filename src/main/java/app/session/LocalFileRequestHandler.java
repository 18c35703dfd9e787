/*
 * Lets Picasso load an image that the app keeps in its own files (the downloaded custom logos):
 * a request for a bare file name is answered from the file of that name.
 */
package app.session;

import android.content.Context;
import android.net.Uri;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;

import java.io.File;
import java.io.IOException;

import okio.Okio;

public final class LocalFileRequestHandler extends c.g.a.x {
    public final Context context;

    public LocalFileRequestHandler(Context context) {
        this.context = context;
    }

    private String fileName(Request request) {
        Uri uri = request.uri;
        if (uri == null || uri.getScheme() != null) {
            return null;
        }
        String path = uri.getPath();
        return path == null || path.isEmpty() || path.contains("/") ? null : path;
    }

    @Override
    public boolean canHandleRequest(Request request) {
        String name = fileName(request);
        return name != null && new File(context.getFilesDir(), name).isFile();
    }

    @Override
    public Result load(Request request, int networkPolicy) throws IOException {
        String name = fileName(request);
        if (name == null) {
            throw new IOException("Not a local file: " + request.uri);
        }
        return new Result(Okio.source(context.openFileInput(name)), Picasso.LoadedFrom.DISK);
    }
}
