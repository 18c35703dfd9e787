// Stand-in for io.reactivex.internal.util.ExceptionHelper under its renamed name.
package c0.b.s.h;

import io.reactivex.internal.util.ExceptionHelper;

public final class c_2 {
    private c_2() {
    }

    // wrapOrThrow(Throwable)
    public static RuntimeException a(Throwable error) {
        return ExceptionHelper.wrapOrThrow(error);
    }
}
