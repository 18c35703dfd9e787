// Stand-in for androidx.fragment.app.FragmentManager under its renamed name: holds the real manager,
// which the framework creates.
package z.m.b;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;
import androidx.fragment.app.FragmentManager;

public final class a0_2 {
    public final FragmentManager manager;

    public a0_2(FragmentManager manager) {
        this.manager = manager;
    }

    // findFragmentById(int)
    public Fragment I(int id) {
        return manager.findFragmentById(id);
    }

    // getFragmentFactory()
    public Factory N() {
        return new Factory(manager.getFragmentFactory());
    }

    // registerFragmentLifecycleCallbacks(FragmentLifecycleCallbacks, boolean)
    public void d0(l callbacks, boolean recursive) {
        manager.registerFragmentLifecycleCallbacks(callbacks, recursive);
    }

    // unregisterFragmentLifecycleCallbacks(FragmentLifecycleCallbacks)
    public void q0(l callbacks) {
        manager.unregisterFragmentLifecycleCallbacks(callbacks);
    }

    /** Stand-in for FragmentManager.FragmentLifecycleCallbacks. */
    public abstract static class l extends FragmentManager.FragmentLifecycleCallbacks {
        // onFragmentViewCreated(FragmentManager, Fragment, View, Bundle); a fragment that is not
        // one of the project's (z.m.b.m) reaches the callback as null.
        public void a(a0_2 fm, m fragment, View view, Bundle savedInstanceState) {
        }

        @Override
        public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
            a(new a0_2(fm), f instanceof m ? (m) f : null, v, savedInstanceState);
        }
    }

    /** Stand-in for androidx.fragment.app.FragmentFactory, whose renamed name the code never spells. */
    public static final class Factory {
        public final FragmentFactory factory;

        Factory(FragmentFactory factory) {
            this.factory = factory;
        }

        // instantiate(ClassLoader, String)
        public m a(ClassLoader classLoader, String className) {
            return (m) factory.instantiate(classLoader, className);
        }
    }
}
