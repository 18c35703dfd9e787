// Stand-in for io.reactivex.Observable under its other renamed name (a second renaming run);
// it is the same wrapping Observable as c0.b.f.
package Q4;

import io.reactivex.ObservableSource;

public class f_2<T> extends c0.b.f<T> {

    protected f_2(ObservableSource<T> source) {
        super(source);
    }

    // Wraps any ObservableSource (e.g. what Retrofit's RxJava 2 adapter returns) as this type.
    public static <T> f_2<T> from(ObservableSource<T> source) {
        if (source instanceof f_2) {
            return (f_2<T>) source;
        }
        return new f_2<>(source);
    }
}
