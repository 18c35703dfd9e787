/*
 * Formats numbers, amounts of money and dates the way the user has set them up: in the user's
 * language (locale, set by Companion.updateLanguage) and with the decimal and grouping separators
 * of the user's parameters (applyParams), in Bengali with Bengali digits. An amount in a currency is followed by the currency's
 * symbol, or by its code when it has none.
 *
 * The static members named like format$default take the formatter, the arguments and a mask whose
 * bits stand for the arguments left at their defaults (bit 1 for the first argument after the
 * formatter, bit 2 for the second, ...).
 */
package app.session;

import app.translation.Language;

import com.velrerio.api.gateway.model.UserParameters;

import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class CurrencyFormatter {
    public static final CurrencyFormatter INSTANCE = new CurrencyFormatter();
    public static final Companion Companion = new Companion();

    // The user's language.
    public static volatile Locale locale = Locale.getDefault();

    // The user's separators; 0 keeps those of the locale.
    private volatile char decimalSeparator;
    private volatile char groupingSeparator;

    private CurrencyFormatter() {
    }

    public static final class Companion {
        private Companion() {
        }

        public final void updateLanguage(Language language) {
            if (language != null && language.rawValue != null && !language.rawValue.isEmpty()) {
                locale = Locale.forLanguageTag(language.rawValue);
            }
        }
    }

    // Takes the decimal and grouping separators of the user's parameters.
    public final void applyParams(UserParameters params) {
        if (params == null) {
            return;
        }
        String decimal = params.getDecimalSeparator();
        String grouping = params.getGroupingSeparator();
        decimalSeparator = decimal != null && !decimal.isEmpty() ? decimal.charAt(0) : 0;
        groupingSeparator = grouping != null && !grouping.isEmpty() ? grouping.charAt(0) : 0;
    }

    public final String formatDate(Date date) {
        return DateFormat.getDateInstance(DateFormat.MEDIUM, locale).format(date);
    }

    // A date and time as the backend sends them.
    public final Date parseDateTime(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ROOT).parse(text);
    }

    public final Date parseDate(String text) throws ParseException {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(text);
    }

    // The number with at least minFractionDigits and at most maxFractionDigits decimals.
    private String formatNumber(Locale numberLocale, double value, int minFractionDigits, int maxFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance(numberLocale != null ? numberLocale : locale);
        if (format instanceof DecimalFormat) {
            DecimalFormat decimalFormat = (DecimalFormat) format;
            DecimalFormatSymbols symbols = decimalFormat.getDecimalFormatSymbols();
            if (decimalSeparator != 0) {
                symbols.setDecimalSeparator(decimalSeparator);
                symbols.setMonetaryDecimalSeparator(decimalSeparator);
            }
            if (groupingSeparator != 0) {
                symbols.setGroupingSeparator(groupingSeparator);
            }
            decimalFormat.setDecimalFormatSymbols(symbols);
        }
        int min = Math.max(0, minFractionDigits);
        format.setMinimumFractionDigits(min);
        format.setMaximumFractionDigits(Math.max(min, maxFractionDigits));
        format.setRoundingMode(RoundingMode.HALF_UP);
        format.setGroupingUsed(true);
        String text = format.format(value);
        // Bengali is written with its own digits.
        if ("bn".equals((numberLocale != null ? numberLocale : locale).getLanguage())) {
            text = (String) new BengaliDigitConverter().c(text);
        }
        return text;
    }

    // The number followed by the currency, when one is given and showCurrency is set.
    public final String format(Double value, Currency currency, int fractionDigits, boolean showCurrency) {
        String number = formatNumber(locale, value != null ? value : 0.0, fractionDigits, fractionDigits);
        if (!showCurrency || currency == null) {
            return number;
        }
        return withCurrency(number, currency.currencySymbol != null && !currency.currencySymbol.isEmpty()
                ? currency.currencySymbol : currency.currencyCode);
    }

    private static String withCurrency(String number, String currencyText) {
        return currencyText == null || currencyText.isEmpty() ? number : number + " " + currencyText;
    }

    // format(value, currency = null, minFractionDigits = 0, maxFractionDigits = minFractionDigits)
    public static String format(CurrencyFormatter formatter, double value, Currency currency,
            int minFractionDigits, int maxFractionDigits, int mask) {
        return formatter.formatFlexible(locale, value, currency, minFractionDigits, maxFractionDigits, mask);
    }

    // The same, in the given locale.
    public static String format(Locale numberLocale, Double value, Currency currency,
            int minFractionDigits, int maxFractionDigits, int mask) {
        return INSTANCE.formatFlexible(numberLocale, value != null ? value : 0.0, currency, minFractionDigits, maxFractionDigits, mask);
    }

    private String formatFlexible(Locale numberLocale, double value, Currency currency,
            int minFractionDigits, int maxFractionDigits, int mask) {
        Currency usedCurrency = (mask & 2) != 0 ? null : currency;
        int min = (mask & 4) != 0 ? 0 : minFractionDigits;
        int max = (mask & 8) != 0 ? min : maxFractionDigits;
        String number = formatNumber(numberLocale, value, min, max);
        if (usedCurrency == null) {
            return number;
        }
        return withCurrency(number, usedCurrency.currencySymbol != null && !usedCurrency.currencySymbol.isEmpty()
                ? usedCurrency.currencySymbol : usedCurrency.currencyCode);
    }

    // A percentage or plain value with fractionDigits decimals.
    public static String format(Double value, Currency currency, int fractionDigits) {
        return INSTANCE.format(value, currency, fractionDigits, true);
    }

    public static String format(Money money, int fractionDigits, boolean showCurrency) {
        return formatMoney(money, fractionDigits, showCurrency);
    }

    // format(value, minFractionDigits = null, maxFractionDigits, currencyCode = null, showCurrency = true)
    public static String format$default(CurrencyFormatter formatter, Double value, Integer minFractionDigits,
            int maxFractionDigits, String currencyCode, boolean showCurrency, int mask) {
        Integer min = (mask & 2) != 0 ? null : minFractionDigits;
        String code = (mask & 8) != 0 ? null : currencyCode;
        boolean show = (mask & 16) != 0 || showCurrency;
        String number = formatter.formatNumber(locale, value != null ? value : 0.0,
                min != null ? min : maxFractionDigits, maxFractionDigits);
        return show ? withCurrency(number, code) : number;
    }

    // An amount in the currency with the given code.
    public static String formatAmount(CurrencyFormatter formatter, double amount, Integer minFractionDigits,
            int maxFractionDigits, String currencyCode, boolean showCurrency, int mask) {
        return format$default(formatter, amount, minFractionDigits, maxFractionDigits, currencyCode, showCurrency, mask);
    }

    public static String formatMoney(Money money, int fractionDigits, boolean showCurrency) {
        return INSTANCE.format(money.amount, money.currency, fractionDigits, showCurrency);
    }

    // formatMoney(money, fractionDigits, showCurrency = true)
    public static String formatMoney(CurrencyFormatter formatter, Money money, int fractionDigits,
            boolean showCurrency, int mask) {
        return formatter.format(money.amount, money.currency, fractionDigits, (mask & 4) != 0 || showCurrency);
    }

    public static String formatWithCurrency(double amount, Currency currency, int fractionDigits, boolean showCurrency) {
        return INSTANCE.format(amount, currency, fractionDigits, showCurrency);
    }

    // formatWithDefaults(value, suffix = "", currency = null, fractionDigits = 0): the value in the
    // currency, followed by the suffix.
    public static String formatWithDefaults(CurrencyFormatter formatter, Double value, String suffix,
            Currency currency, int fractionDigits, int mask) {
        String text = formatter.format(value, (mask & 4) != 0 ? null : currency, (mask & 8) != 0 ? 0 : fractionDigits, true);
        String end = (mask & 2) != 0 || suffix == null ? "" : suffix;
        return text + end;
    }
}
