/*
 * Maps a ListModelState to its elements list, the same object rather than a copy.
 */
package app.dashboard;

public final class ListItemsMapper<T, R> implements c0.b.r.h {

    public static final ListItemsMapper INSTANCE = new ListItemsMapper<>();

    @Override
    public Object a(Object obj) {
        ListModelState it = (ListModelState) obj;
        return it.elements;
    }
}
