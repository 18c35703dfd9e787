// Stand-in for the R8 static holder of the app's Activity helpers (app/component/ActivityComponentsKt.kt:
// getComponentProvider and getInjector). The application is the app's component provider
// (app.di.AppGraph: getSessionComponent(), release()); that project interface is reached by its method
// names so that this stand-in does not depend on project code.
package z.z;

import android.app.Activity;
import android.app.Application;

import java.lang.reflect.InvocationTargetException;

public final class f {
    private f() {
    }

    // Activity.getInjector(): the session component of the application
    public static Object b(Activity activity) {
        return a(activity).getSessionComponent();
    }

    // Activity.getComponentProvider(): the application as the component provider
    public static ComponentProvider a(Activity activity) {
        return new ComponentProvider(activity.getApplication());
    }

    /** The application seen as the component provider. */
    public static final class ComponentProvider {
        public final Application application;

        ComponentProvider(Application application) {
            this.application = application;
        }

        public Object getSessionComponent() {
            return call("getSessionComponent");
        }

        // release()
        public void d() {
            call("release");
        }

        private Object call(String method) {
            try {
                return application.getClass().getMethod(method).invoke(application);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                if (cause instanceof RuntimeException) {
                    throw (RuntimeException) cause;
                }
                throw new IllegalStateException(cause);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(application.getClass().getName() + " is not the app's component provider", e);
            }
        }
    }
}
