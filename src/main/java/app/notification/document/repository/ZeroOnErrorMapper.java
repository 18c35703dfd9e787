/*
 * Turns any error from the unread-count request into 0, so refresh failures never reach the relay.
 */
package app.notification.document.repository;

import io.reactivex.functions.Function;

public final class ZeroOnErrorMapper implements Function<Throwable, Integer> {
    public static final ZeroOnErrorMapper INSTANCE = new ZeroOnErrorMapper();

    @Override
    public Integer apply(Throwable it) {
        return 0;
    }

}
