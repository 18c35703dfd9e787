// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers under its renamed name.
package c0.b.o.a;

import io.reactivex.android.schedulers.AndroidSchedulers;

public final class a {
    private a() {
    }

    // mainThread()
    public static c0.b.k a() {
        return new c0.b.k(AndroidSchedulers.mainThread());
    }
}
