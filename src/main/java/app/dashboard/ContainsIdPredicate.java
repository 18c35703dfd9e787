/*
 * One-argument function that FilterRemovalConsumer passes to e0.k.c_2.o; for each UserNotification
 * it returns a Boolean.
 */
package app.dashboard;

import com.velrerio.app.services.gateway.notifications.UserNotification;

// Matches notifications whose id is among the removed ids.
public final class ContainsIdPredicate extends e0.n.c.h implements e0.n.b.l {
    public final FilterRemovalConsumer filterConsumer;

    @Override
    public Object c(Object obj) {
        UserNotification notification = (UserNotification) obj;
        // The ids collection is read on every call, so the test always uses the collection the
        // consumer was built with.
        return this.filterConsumer.ids.contains(notification.getId());
    }

    public ContainsIdPredicate(FilterRemovalConsumer filterConsumer) {
        super(1);
        this.filterConsumer = filterConsumer;
    }
}
