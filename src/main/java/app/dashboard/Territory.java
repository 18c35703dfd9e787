/*
 * Parcelable value pairing an id with a name. equals and hashCode use both fields, and the parcel
 * form is the two strings, id first.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import e0.n.c.g;

public final class Territory implements Parcelable {
    /**
     * Android finds this through the CREATOR field to rebuild a Territory from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    public final String id;
    public final String name;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Territory) {
            Territory temp = (Territory) obj;
            if (g.b(this.id, temp.id) && g.b(this.name, temp.name)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        String id = this.id;
        // Combines as h(id) * 31 + h(name), null counting as 0: id "a" and name "b" give 97 * 31 +
        // 98 = 3105.
        int hashCode = (id != null ? id.hashCode() : 0) * 31;
        String name = this.name;
        return hashCode + (name != null ? name.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "Territory(id=" + this.id + ", name=" + this.name + ")";
    }

    public Territory(String id, String name) {
        g.f(id, "id");
        g.f(name, "name");
        this.id = id;
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        g.f(parcel, "parcel");
        // The order id then name must match createFromParcel, which reads the first string as id;
        // swapping either side would swap the fields.
        parcel.writeString(id);
        parcel.writeString(name);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * The marker argument is not read; CREATOR passes null.
         */
        public Creator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            g.f(parcel, "parcel");
            String id = parcel.readString();
            g.d(id);
            g.e(id, "parcel.readString()!!");
            String name = parcel.readString();
            g.d(name);
            g.e(name, "parcel.readString()!!");
            return new Territory(id, name);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns a typed array of nulls of length i for the Parcel framework to fill.
            return new Territory[i];
        }
    }
}
