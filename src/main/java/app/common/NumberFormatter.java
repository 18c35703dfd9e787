package app.common;

import java.text.DecimalFormat;

/**
 * The number format of the signed-in user: the session puts the decimal and grouping separators
 * of the user's parameters into its symbols.
 */
public final class NumberFormatter {
    public static final DecimalFormat decimalFormat = new DecimalFormat();

    private NumberFormatter() {
    }
}
