/*
 * Formats a date for a list row, in the user's language (CurrencyFormatter.formatDate).
 */
package app.session;

import java.util.Date;

public final class DateFormatter {
    private DateFormatter() {
    }

    public static String format(Date date) {
        return date != null ? CurrencyFormatter.INSTANCE.formatDate(date) : "";
    }
}
