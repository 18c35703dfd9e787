/*
 * Picks a Placeholder in the same order as ListPlaceholderMapper, but takes emptiness from the
 * second argument, a Boolean such as IsEmptyMapper produces, instead of reading elements. A null
 * Boolean throws on unboxing unless isLoading is set.
 */
package app.dashboard;

import c0.b.r.b;

public final class ListStateCombiner<T1, T2, R> implements b<T1, T2, R> {

    @Override
    public final R a(T1 state, T2 empty) {
        Boolean isEmpty = (Boolean) empty;
        ListModelState listState = (ListModelState) state;
        ListModelState.Placeholder placeholder;
        if (listState.isLoading) {
            placeholder = ListModelState.Placeholder.Loading.INSTANCE;
        } else {
            placeholder = isEmpty.booleanValue() && listState.isSuccessful
                    ? new ListModelState.Placeholder.Empty(listState.emptyListDefinition.getTitle(), listState.emptyListDefinition.getMessage())
                    : !listState.isSuccessful ? new ListModelState.Placeholder.Failure(null, null, 3) : ListModelState.Placeholder.Hidden.INSTANCE;
        }
        return (R) placeholder;
    }
}
