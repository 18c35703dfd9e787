/*
 * Turns a mention value into display text for date-typed components: a string is parsed first as a
 * date-time, then as a plain date, and reformatted with the shared formatter's date format.
 */
package app.form3;

import app.session.CurrencyFormatter;
import app.session.ErrorReporter;

import java.text.ParseException;
import java.util.Date;

public final class DateConverter implements MentionConverter {
    public static final DateConverter INSTANCE = new DateConverter();

    @Override
    public String convert(Object obj) {
        // If neither format parses, the error is reported and the original string is returned
        // unchanged; null and non-string inputs yield null.
        Date date = null;
        if (obj == null) {
            return null;
        }
        if (obj instanceof String) {
            CurrencyFormatter currencyFormatter = CurrencyFormatter.INSTANCE;
            String str = (String) obj;
            try {
                date = currencyFormatter.parseDateTime(str);
            } catch (ParseException unused) {
                try {
                    date = currencyFormatter.parseDate(str);
                } catch (ParseException e) {
                    ErrorReporter.Companion.report(e, "can't parse date " + str);
                }
            }
            return date != null ? CurrencyFormatter.INSTANCE.formatDate(date) : str;
        }
        return null;
    }
}
