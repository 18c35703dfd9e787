/*
 * A zero-argument function that returns the application's AssetManager, taken from the static
 * application context. MockInterceptor uses it lazily to open bundled mock files.
 */
package app.di;

import android.content.Context;

import com.velrerio.app.VelrerioApplication;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AssetRootProvider extends Lambda implements Function0 {
    /**
     * Single shared instance, handed to the lazy initializer in MockInterceptor.
     */
    public static final AssetRootProvider INSTANCE = new AssetRootProvider();

    public AssetRootProvider() {
        super(0);
    }

    @Override
    public Object invoke() {
        VelrerioApplication contextNullSafe = VelrerioApplication.nullInstance;
        Context appContext = VelrerioApplication.getAppContext();
        return appContext.getAssets();
    }
}
