// Stand-in for androidx.lifecycle.Observer under its renamed name.
package z.p;

import androidx.lifecycle.Observer;

public interface r<T> extends Observer<T> {
    // onChanged(T)
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
