/*
 * Turns a mention value into formatted number text when it can be read as a number, and into its
 * toString() otherwise, while null stays null.
 */
package app.form3;

import app.session.CurrencyFormatter;

import app.util.collections.NumericParser;

/**
 * Formats numeric values with [CurrencyFormatter]; values that are not numbers
 * fall back to `toString()`.
 */
public final class NumberConverter implements MentionConverter {

    public static final NumberConverter INSTANCE = new NumberConverter();

    @Override
    public String convert(final Object value) {

        if (value == null) {
            return null;
        }

        final Double doubleValue;

        if (value instanceof Double) {
            doubleValue = (Double) value;
        } else if (value instanceof Integer) {
            doubleValue = (double) ((Number) value).intValue();
        } else {
            // Types other than Double and Integer, Long included, are read through their string
            // form. A null parse falls through to the toString() below.
            doubleValue = NumericParser.toDoubleOrNull(value instanceof String ? (String) value : value.toString());
        }

        if (doubleValue != null) {
            return CurrencyFormatter.format(
                    CurrencyFormatter.locale,
                    doubleValue,
                    null,
                    0,
                    2,
                    6
            );
        }
        return value.toString();
    }
}
