/*
 * Turns a count bundle reply into a single unread total by parsing each bundle's text as an
 * integer and adding the values. Text that is not numeric throws NumberFormatException, and an
 * empty reply throws UnsupportedOperationException. In refreshUnreadCount, both of these end as a
 * count of 0.
 */
package app.notification.document.repository;

import com.velrerio.api.gateway.model.NotificationCountBundle;
import com.velrerio.api.gateway.model.NotificationCountBundleResponse;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class UnreadCountSumMapper implements Function<NotificationCountBundleResponse, Integer> {
    public static final UnreadCountSumMapper INSTANCE = new UnreadCountSumMapper();

    @Override
    public Integer apply(NotificationCountBundleResponse it) {
        ArrayList<Integer> counts = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(it, 10));

        for (NotificationCountBundle bundle : it) {
            String text = bundle.getText();
            counts.add(Integer.parseInt(text));
        }

        // sum the counts from the last one to the first; an empty list fails
        ListIterator<Integer> iterator = counts.listIterator(counts.size());
        if (!iterator.hasPrevious()) {
            throw new UnsupportedOperationException("Empty list can't be reduced.");
        }
        // For the texts "2", "5", "1", the sum starts at 1, then becomes 5+1=6, then 2+6=8.
        Integer sum = iterator.previous();
        while (iterator.hasPrevious()) {
            Integer count = iterator.previous();
            sum = count + sum;
        }
        return sum;
    }

}
