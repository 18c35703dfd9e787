// Stand-in for androidx.fragment.app.BackStackRecord (a FragmentTransaction) under its renamed name:
// built on the manager's own transaction.
package z.m.b;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a {
    public final FragmentTransaction transaction;

    public a(a0_2 fragmentManager) {
        this.transaction = fragmentManager.manager.beginTransaction();
    }

    // doAddOp(int, Fragment, String, int): opcmd 1 adds, 2 replaces
    public void h(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else if (opcmd == 2) {
            transaction.replace(containerViewId, fragment, tag);
        } else {
            throw new IllegalArgumentException("Unknown op " + opcmd);
        }
    }

    // setCustomAnimations(int, int, int, int)
    public a k(int enter, int exit, int popEnter, int popExit) {
        transaction.setCustomAnimations(enter, exit, popEnter, popExit);
        return this;
    }

    // replace(int, Fragment)
    public a j(int containerViewId, Fragment fragment) {
        transaction.replace(containerViewId, fragment);
        return this;
    }

    // commit()
    public int e() {
        return transaction.commit();
    }

    // commitAllowingStateLoss()
    public int f() {
        return transaction.commitAllowingStateLoss();
    }
}
