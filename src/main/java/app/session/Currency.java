/*
 * An immutable pair of a required currency code and an optional symbol, which can be passed in a
 * Parcel. Equality, hashing and toString all cover both fields, and USD also serves as DEFAULT.
 */
package app.session;

import android.os.Parcel;
import android.os.Parcelable;

public final class Currency implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public static final Currency USD = new Currency("USD", "$");
    public static final Currency DEFAULT = USD;
    public final String currencyCode;
    public final String currencySymbol;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final class Creator implements android.os.Parcelable.Creator<Currency> {
        /**
         * The parameter is not used, and the constructor has no effect.
         */
        public Creator(e0.n.c.f marker) {
        }

        @Override
        public Currency createFromParcel(Parcel parcel) {
            e0.n.c.g.f(parcel, "parcel");
            e0.n.c.g.f(parcel, "parcel");
            // Fields are read in the order writeToParcel writes them: code first, then symbol. The
            // code must not be null, while the symbol may be null.
            String readString = parcel.readString();
            e0.n.c.g.d(readString);
            e0.n.c.g.e(readString, "parcel.readString()!!");
            return new Currency(readString, parcel.readString());
        }

        @Override
        public Currency[] newArray(int i) {
            return new Currency[i];
        }
    }

    public Currency(String currencyCode, String currencySymbol) {
        e0.n.c.g.f(currencyCode, "currencyCode");
        this.currencyCode = currencyCode;
        this.currencySymbol = currencySymbol;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof Currency) {
                Currency currency = (Currency) obj;
                if (e0.n.c.g.b(this.currencyCode, currency.currencyCode) && e0.n.c.g.b(this.currencySymbol, currency.currencySymbol)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String code = this.currencyCode;
        int i = 0;
        // The hash is 31 times the code's hash plus the symbol's hash, with a null field counting
        // as 0. For example, a null symbol gives just 31 times the code's hash.
        int hashCode = (code != null ? code.hashCode() : 0) * 31;
        String symbol = this.currencySymbol;
        if (symbol != null) {
            i = symbol.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("CurrencyWrapper(currencyCode=");
        sb.append(this.currencyCode);
        sb.append(", currencySymbol=");
        sb.append(this.currencySymbol);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0.n.c.g.f(parcel, "parcel");
        parcel.writeString(this.currencyCode);
        parcel.writeString(this.currencySymbol);
    }
}
