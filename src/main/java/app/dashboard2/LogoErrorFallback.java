/*
 * Turns an error from the logo stream into a UserStyleSettings that reports which of the
 * LIGHTSMALL and LIGHT files exist in app-private storage, so subscribers get a value instead of
 * the error. RemoteLogoSource installs it through u on the combined stream.
 */
package app.dashboard2;

import com.velrerio.api.file.model.CustomLogoType;
import com.velrerio.app.VelrerioApplication;

import e0.n.c.g;

import java.io.FileInputStream;
import java.io.FileNotFoundException;

// On error, reports which logo files are cached
public final class LogoErrorFallback<T, R> implements c0.b.r.h {
    public final static LogoErrorFallback INSTANCE = new LogoErrorFallback();

    @Override
    public Object a(Object o) {
        g.f((Throwable) o, "it");

        // The small logo counts as cached only if openFileInput succeeds and the probe stream then
        // closes cleanly.
        boolean smallCached = false;

        String smallFilename = CustomLogoType.LIGHTSMALL.getValue();
        FileInputStream fis;
        g.e(smallFilename, "CustomLogoType.LIGHTSMALL.value");
        g.f(smallFilename, "filename");
        try {
            fis = VelrerioApplication.getAppContext()
                    .openFileInput(smallFilename);
        } catch (FileNotFoundException e) {
            fis = null;
        }
        // Closing only releases the handle that was opened for the test. A failing close is
        // swallowed and leaves the flag false.
        try {
            if (fis != null) {
                fis.close();
                smallCached = true;
            }
        } catch (Exception e) { }


        boolean standardCached = false;

        // The standard logo is probed the same way, reusing fis.
        String standardFilename = CustomLogoType.LIGHT.getValue();
        g.e(standardFilename, "CustomLogoType.LIGHT.value");
        g.f(standardFilename, "filename");
        try {
            fis = VelrerioApplication.getAppContext()
                    .openFileInput(standardFilename);
        } catch (FileNotFoundException e) {
            fis = null;
        }
        try {
            if (fis != null) {
                fis.close();
                standardCached = true;
            }
        } catch (Exception e) { }

        // The argument order matches LogoCacheChecker: the small-logo result first, then the
        // standard one.
        return new UserStyleSettings(smallCached, standardCached);
    }
}
