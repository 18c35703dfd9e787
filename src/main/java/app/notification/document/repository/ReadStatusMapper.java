/*
 * Maps the reply of the file-update request made during a download to true, ignoring its content.
 */
package app.notification.document.repository;

import io.reactivex.functions.Function;

import l0.o;

public final class ReadStatusMapper implements Function<o, Boolean> {
    public static final ReadStatusMapper INSTANCE = new ReadStatusMapper();

    @Override
    public Boolean apply(o it) {
        return Boolean.TRUE;
    }

}
