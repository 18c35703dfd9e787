/*
 * Packs a FormFilter and a String token into an Android Parcel and rebuilds them from one.
 * writeToParcel writes the filter and then the token. The Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so the two methods must change together. equals,
 * hashCode and toString all work over both fields.
 */
package app.form3;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FormMetadata implements Parcelable {

    public final FormFilter filter;
    public final String token;

    public FormMetadata(final FormFilter filter, final String token) {
        this.filter = filter;
        this.token = token;
    }

    /**
     * Android looks for a static field named CREATOR to rebuild a Parcelable, and this creator
     * hands each parcel to the Parcel constructor.
     */
    public static final FormMetadataCreator CREATOR = new FormMetadataCreator(null);

    public FormMetadata(final Parcel parcel) {
        // The reads must follow the order of writeToParcel, filter first and then token. A null
        // read for either one throws NullPointerException.
        final FormFilter filter = (FormFilter) parcel.readParcelable(FormMetadata.class.getClassLoader());
        Objects.requireNonNull(filter);
        final String token = parcel.readString();
        Objects.requireNonNull(token);

        this.filter = filter;
        this.token = token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(final Object other) {
        if (this != other) {
            if (other instanceof FormMetadata) {
                final FormMetadata metadata = (FormMetadata) other;
                if (Objects.equals(this.filter, metadata.filter) && Objects.equals(this.token, metadata.token)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null field hashes as 0, so a null filter with token "a" gives 0 * 31 + 97 = 97.
        final int result = (this.filter != null ? this.filter.hashCode() : 0) * 31;
        return result + (this.token != null ? this.token.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "FormMetadata(filter=" + this.filter + ", token=" + this.token + ")";
    }

    @Override
    public void writeToParcel(final Parcel parcel, final int flags) {
        // Flags are passed as 0 for the nested filter.
        parcel.writeParcelable(this.filter, 0);
        parcel.writeString(this.token);
    }

    public static final class FormMetadataCreator implements Parcelable.Creator {
        public FormMetadataCreator(final DefaultConstructorMarker marker) {
        }

        @Override
        public Object createFromParcel(final Parcel in) {
            return new FormMetadata(in);
        }

        @Override
        public Object[] newArray(final int size) {
            return new FormMetadata[size];
        }
    }
}
