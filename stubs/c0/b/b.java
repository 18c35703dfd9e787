// Stand-in for io.reactivex.Flowable under its renamed name (only its buffer size is used).
package c0.b;

import io.reactivex.Flowable;

public final class b {
    // Flowable.BUFFER_SIZE
    public static final int a = Flowable.bufferSize();

    private b() {
    }
}
