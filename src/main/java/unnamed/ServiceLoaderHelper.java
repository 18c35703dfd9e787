package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.ServiceConfigurationError;

public final class ServiceLoaderHelper {
    // Returns the fixed list of service providers instead of looking them up at runtime.
    public static Iterator loadServices() {
        try {
            return Arrays.asList(new k0.e.a.t.h[]{new k0.e.a.t.b()}).iterator();
        } catch (Throwable e) {
            throw new ServiceConfigurationError(e.getMessage(), e);
        }
    }
}
