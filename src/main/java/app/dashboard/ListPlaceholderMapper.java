/*
 * Maps a ListModelState to its Placeholder: Loading if isLoading is set; otherwise Empty with the
 * emptyListDefinition texts for a successful empty list; otherwise Failure with translated texts
 * if the state is unsuccessful; otherwise Hidden.
 */
package app.dashboard;

public final class ListPlaceholderMapper<T, R> implements c0.b.r.h {

    public static final ListPlaceholderMapper INSTANCE = new ListPlaceholderMapper<>();

    @Override
    public Object a(Object obj) {
        ListModelState it = (ListModelState) obj;
        return it.isLoading ? ListModelState.Placeholder.Loading.INSTANCE
                : it.elements.size() == 0 && it.isSuccessful ? new ListModelState.Placeholder.Empty(it.emptyListDefinition.getTitle(), it.emptyListDefinition.getMessage())
                : !it.isSuccessful ? new ListModelState.Placeholder.Failure(null, null, 3) : ListModelState.Placeholder.Hidden.INSTANCE;
    }
}
