// Stand-in for io.reactivex.schedulers.Schedulers under its renamed name.
package c0.b.v;

import io.reactivex.schedulers.Schedulers;

public final class a {
    // Schedulers.io()
    public static final c0.b.k b = new c0.b.k(Schedulers.io());

    private a() {
    }
}
