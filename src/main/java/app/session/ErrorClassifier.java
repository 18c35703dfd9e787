/*
 * Tells network failures apart from other errors and words them for the user: while the backend
 * cannot be reached, the message says since when (failingSince, kept by FailureTimeInterceptor).
 */
package app.session;

import app.translation.TranslationKey;

import java.io.IOException;
import java.text.DateFormat;
import java.util.Date;

public final class ErrorClassifier {
    public static final ErrorClassifier INSTANCE = new ErrorClassifier();

    // When the current run of network failures began; null while requests succeed.
    public static volatile Date failingSince;

    private ErrorClassifier() {
    }

    // A failure to reach the backend (no connection, timeout, unknown host, ...).
    public final boolean isKnownError(Throwable error) {
        Throwable cause = error;
        while (cause != null) {
            if (cause instanceof IOException) {
                return true;
            }
            cause = cause.getCause() == cause ? null : cause.getCause();
        }
        return false;
    }

    public final boolean isKnown(Throwable error) {
        return isKnownError(error);
    }

    // The no-connection message; with sinceDate, it names the time the failures began when known.
    private String describe(boolean sinceDate) {
        Date since = failingSince;
        if (sinceDate && since != null) {
            String text = TranslationKey.COMMON_ERROR_NO_CONNECTION_SINCE_DATE_MESSAGE.translate();
            String date = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT, CurrencyFormatter.locale).format(since);
            if (text.contains("{0}")) {
                return text.replace("{0}", date);
            }
            if (text.contains("%s")) {
                return String.format(CurrencyFormatter.locale, text, date);
            }
            return text + " " + date;
        }
        return TranslationKey.COMMON_ERROR_NO_CONNECTION_MESSAGE.translate();
    }

    // describe with its default argument (bit 1 of mask: sinceDate = true).
    public static String describe$default(ErrorClassifier classifier, boolean sinceDate, int mask) {
        return classifier.describe((mask & 1) != 0 || sinceDate);
    }

    public static String defaultMessage(ErrorClassifier classifier, boolean sinceDate, int mask) {
        return describe$default(classifier, sinceDate, mask);
    }
}
