// Stand-in for io.reactivex.disposables.Disposable under its renamed name.
package c0.b.p;

import io.reactivex.disposables.Disposable;

public interface b extends Disposable {

    // Gives a real Disposable this type; the calls go on to it.
    static b from(Disposable disposable) {
        if (disposable instanceof b) {
            return (b) disposable;
        }
        return new b() {
            @Override
            public void dispose() {
                disposable.dispose();
            }

            @Override
            public boolean isDisposed() {
                return disposable.isDisposed();
            }
        };
    }
}
