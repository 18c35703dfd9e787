/*
 * Maps the reply of the read-status update request to true, ignoring its content.
 */
package app.notification.document.repository;

import io.reactivex.functions.Function;

import l0.o;

public final class UpdateResultMapper implements Function<o, Boolean> {
    public static final UpdateResultMapper INSTANCE = new UpdateResultMapper();

    @Override
    public Boolean apply(o it) {
        return Boolean.TRUE;
    }

}
