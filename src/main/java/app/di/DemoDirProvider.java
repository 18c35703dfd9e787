/*
 * A zero-argument function that returns a DEMO folder inside the app's documents directory on
 * external storage, creating the folder first if it is absent. MockInterceptor resolves it lazily,
 * only when a mock file cannot be opened from the assets.
 */
package app.di;

import android.content.Context;
import android.os.Environment;

import com.velrerio.app.VelrerioApplication;

import java.io.File;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DemoDirProvider extends Lambda implements Function0 {
    public static final DemoDirProvider INSTANCE = new DemoDirProvider();

    public DemoDirProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        VelrerioApplication application = VelrerioApplication.nullInstance;
        Context appContext = VelrerioApplication.getAppContext();
        File sdPath = appContext.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File demoFolder = new File(sdPath, "DEMO");
        // mkdirs also creates any missing parent folders, and the File is returned whether or not
        // creation succeeded.
        if (!demoFolder.exists()) {
            demoFolder.mkdirs();
        }

        return demoFolder;
    }
}
