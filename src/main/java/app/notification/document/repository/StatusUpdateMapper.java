/*
 * Maps the reply of the validation update request to true, ignoring its content.
 */
package app.notification.document.repository;

import io.reactivex.functions.Function;

import l0.o;

public final class StatusUpdateMapper implements Function<o, Boolean> {
    public static final StatusUpdateMapper INSTANCE = new StatusUpdateMapper();

    @Override
    public Boolean apply(o it) {
        return Boolean.TRUE;
    }

}
