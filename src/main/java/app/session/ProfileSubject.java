/*
 * A holder that delivers each value set through i at most once. i raises the pending flag first,
 * and the wrapping observer passes a value on only when it succeeds in clearing that flag.
 */
package app.session;

import android.util.Log;

import java.util.concurrent.atomic.AtomicBoolean;

public final class ProfileSubject<T> extends z.p.q<T> {
    public final AtomicBoolean pending = new AtomicBoolean(false);

    @Override
    public void e(z.p.l owner, z.p.r<? super T> observer) {
        e0.n.c.g.f(owner, "owner");
        e0.n.c.g.f(observer, "observer");
        // Several observers may register, but the first one to clear the flag wins, so only that
        // one sees a given value.
        if (this.d > 0) {
            Log.w("SingleLiveEvent", "Multiple observers registered but only one will be notified of changes.");
        }
        super.e(owner, new z.p.r() {
            @Override
            public final void a(Object value) {
                if (ProfileSubject.this.pending.compareAndSet(true, false)) {
                    observer.a((T) value);
                }
            }
        });
    }

    @Override
    public void i(T t) {
        this.pending.set(true);
        super.i(t);
    }
}
