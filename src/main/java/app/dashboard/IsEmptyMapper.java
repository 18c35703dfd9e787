/*
 * Maps a List to whether it is empty; a null list throws NullPointerException.
 */
package app.dashboard;

import java.util.List;

public final class IsEmptyMapper<T, R> implements c0.b.r.h {

    public static final IsEmptyMapper INSTANCE = new IsEmptyMapper<>();

    @Override
    public Object a(Object obj) {
        List it = (List) obj;
        return it.isEmpty();
    }
}
