package app.form2;

import app.form.FormState;

import io.reactivex.functions.BiFunction;

import java.util.List;

/**
 * Combines the latest items of two Rx sources.
 */
public final class Combiner<T1, T2, R> implements BiFunction<T1, T2, R> {

    /**
     * 0 builds the items of a form state, 1 passes the second item through
     */
    public final int mode;

    @Override
    public final R apply(T1 first, T2 second) {
        if (mode != 0) {
            if (mode != 1) {
                throw null;
            }
            return (R) second;
        }
        return (R) ((FormState) first).buildItems((List<String>) second);
    }

    public Combiner(int mode) {
        this.mode = mode;
    }
}
