/*
 * Joins a downloaded file with the update result, keeping the file and dropping the flag.
 */
package app.notification.document.repository;

import i0.h0_2;

import io.reactivex.functions.BiFunction;

public final class ZipCombiner implements BiFunction<h0_2, Boolean, h0_2> {

    @Override
    public final h0_2 apply(h0_2 document, Boolean isRead) {
        return document;
    }
}
