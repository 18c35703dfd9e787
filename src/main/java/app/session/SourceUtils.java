/*
 * Where the app was installed from. isPlay is true when the installer is Google Play.
 */
package app.session;

import android.content.Context;
import android.content.pm.InstallSourceInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.velrerio.app.VelrerioApplication;

import java.util.Arrays;
import java.util.List;

/**
 * Reads the installer package of this app through PackageManager and checks it against the two
 * package names that count as the Play store.
 */
public final class SourceUtils {
    private static final List<String> PLAY_INSTALLERS = Arrays.asList("com.android.vending", "com.google.android.feedback");

    private SourceUtils() {
    }

    private static String installerPackage(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        try {
            // From API 30 the installer comes from getInstallSourceInfo; older releases use
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= 30) {
                InstallSourceInfo info = packageManager.getInstallSourceInfo(packageName);
                return info.getInstallingPackageName();
            }
            return packageManager.getInstallerPackageName(packageName);
        } catch (PackageManager.NameNotFoundException | IllegalArgumentException e) {
            // A lookup failure gives null, as does an app installed with no recorded installer;
            // the list holds no null, so isPlay is then false.
            return null;
        }
    }

    public static boolean isPlay() {
        return PLAY_INSTALLERS.contains(installerPackage(VelrerioApplication.getAppContext()));
    }
}
