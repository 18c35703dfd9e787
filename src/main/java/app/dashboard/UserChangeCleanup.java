package app.dashboard;

import android.content.Context;

import java.io.File;

/**
 * Run when another user signs in on this device: removes the documents that the previous user
 * downloaded (the "documents" folder of the cache).
 */
public final class UserChangeCleanup implements e0.n.b.l<Context, kotlin.Unit> {

    public static final UserChangeCleanup INSTANCE = new UserChangeCleanup();

    private UserChangeCleanup() {
    }

    @Override
    public kotlin.Unit c(Context context) {
        delete(new File(context.getCacheDir(), "documents"));
        return kotlin.Unit.INSTANCE;
    }

    private static void delete(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                delete(child);
            }
        }
        file.delete();
    }
}
