/*
 * Maps each reply of the notification delete request to true, ignoring its content.
 */
package app.notification.document.repository;

import io.reactivex.functions.Function;

import l0.o;

public final class DeleteResultMapper implements Function<o, Boolean> {
    public static final DeleteResultMapper INSTANCE = new DeleteResultMapper();

    @Override
    public Boolean apply(o it) {
        return Boolean.TRUE;
    }

}
