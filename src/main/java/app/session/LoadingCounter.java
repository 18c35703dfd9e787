/*
 * Counts the requests in progress: loading emits true while at least one is running.
 */
package app.session;

public final class LoadingCounter {
    public final c.e.a.b<Boolean> loading = c.e.a.b.F(Boolean.FALSE);
    private int running;

    public final synchronized void increase() {
        running++;
        loading.c(Boolean.TRUE);
    }

    public final synchronized void decrease() {
        if (running > 0) {
            running--;
        }
        loading.c(running > 0);
    }

    // Whether a request is running, each change once, on the main thread (the views show it).
    public final c0.b.f<Boolean> b() {
        return c0.b.f.from(loading.m().observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()));
    }

    public final c0.b.f<Boolean> observe() {
        return b();
    }

    public final c0.b.f<Boolean> observeProgress() {
        return b();
    }

    public final c0.b.f<Boolean> getProgress() {
        return b();
    }
}
