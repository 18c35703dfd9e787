// Stand-in for io.reactivex.disposables.CompositeDisposable under its renamed name
// (the real class is final, so this one holds a real CompositeDisposable and hands each call on).
package c0.b.p;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableContainer;

public class a implements b, DisposableContainer {
    private final CompositeDisposable composite = new CompositeDisposable();

    // dispose()
    public void f() {
        composite.dispose();
    }

    @Override
    public void dispose() {
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }

    @Override
    public boolean add(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public boolean remove(Disposable disposable) {
        return composite.remove(disposable);
    }

    @Override
    public boolean delete(Disposable disposable) {
        return composite.delete(disposable);
    }
}
