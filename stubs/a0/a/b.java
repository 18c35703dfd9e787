// Stand-in for dagger.internal.DoubleCheck under its renamed name: a provider that creates its value
// once, handed on to DoubleCheck.provider.
package a0.a;

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class b<T> implements d0.a.a<T> {
    // DoubleCheck.UNINITIALIZED is private in dagger; the code only reads this into a local it never uses.
    public static final Object a = new Object();

    private final Provider<T> doubleCheck;

    public b(Provider<T> provider) {
        this.doubleCheck = DoubleCheck.provider(provider);
    }

    @Override
    public T get() {
        return doubleCheck.get();
    }
}
