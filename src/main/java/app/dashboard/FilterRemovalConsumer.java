/*
 * Success callback for removing notifications. Whatever Boolean arrives, it rebuilds the list from
 * NotificationsViewModel's current state without the notifications whose ids are in ids, and
 * publishes the result as ItemsReplaced.
 */
package app.dashboard;

import app.di.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class FilterRemovalConsumer<T> implements c0.b.r.e {
    public final NotificationsViewModel viewModel;
    public final Collection ids;

    @Override
    public void c(Object obj) {
        Boolean removedItems = (Boolean) obj;
        ListModelState listModelState = this.viewModel.state.getValue();
        List elements;
        // With no state or no elements it works on an empty list, so an empty ItemsReplaced is
        // still dispatched.
        if (listModelState == null || (elements = listModelState.elements) == null) {
            elements = new ArrayList();
        }
        // The copy is a new ArrayList, so the removal below changes it rather than the list held
        // by the current state.
        ArrayList newItems = new ArrayList(elements);
        // Drops every notification whose id was removed.
        e0.k.c_2.o(newItems, new ContainsIdPredicate(this));
        ViewUtils.dispatch(this.viewModel.state, new ListModelState.ListAction.ItemsReplaced(newItems));
    }

    public FilterRemovalConsumer(NotificationsViewModel viewModel, Collection ids) {
        this.viewModel = viewModel;
        this.ids = ids;
    }
}
