/*
 * An amount of money in one currency, as the simulation totals, payouts and KPI targets carry it.
 */
package app.session;

/**
 * An immutable amount paired with its currency, unpacked in order through component1 and
 * component2; either part may be any double or a null currency, and equals and hashCode follow the
 * exact bits of the amount.
 */
public final class Money {
    public final double amount;
    public final Currency currency;

    public Money(double amount, Currency currency) {
        this.amount = amount;
        this.currency = currency;
    }

    public final double getAmount() {
        return amount;
    }

    public final Currency getCurrency() {
        return currency;
    }

    public final double component1() {
        return amount;
    }

    public final Currency component2() {
        return currency;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Money)) {
            return false;
        }
        Money money = (Money) other;
        // Double.compare makes NaN equal to NaN but 0.0 unequal to -0.0, matching Double.hashCode;
        // two nulls count as the same currency.
        return Double.compare(amount, money.amount) == 0 && java.util.Objects.equals(currency, money.currency);
    }

    @Override
    public int hashCode() {
        return Double.hashCode(amount) * 31 + (currency != null ? currency.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Money(amount=" + amount + ", currency=" + currency + ")";
    }
}
