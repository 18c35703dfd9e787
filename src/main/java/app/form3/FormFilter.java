/*
 * Parcelable pair of a form id and its filter values. FormServices.retrieveFormData sends the id
 * to the form detail and data-source requests and passes the values to the data-source request.
 */
package app.form3;

import android.os.Parcel;
import android.os.Parcelable;

import e0.n.c.g;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FormFilter implements Parcelable {
    /**
     * Android looks up this static CREATOR field by name to rebuild instances from a Parcel.
     */
    public static final Creator CREATOR = new Creator(null);
    public final String filterId;
    public final Map<String, String> filterValues;

    public static final class Creator implements android.os.Parcelable.Creator {
        public Creator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            g.f(parcel, "parcel");
            g.f(parcel, "parcel");
            String readString = parcel.readString();
            g.d(readString);
            g.e(readString, "parcel.readString()!!");
            // A LinkedHashMap keeps the entries in the order readMap delivers them.
            LinkedHashMap<String, String> linkedHashMap = new LinkedHashMap<>();
            parcel.readMap(linkedHashMap, FormFilter.class.getClassLoader());
            return new FormFilter(readString, linkedHashMap);
        }

        @Override
        public Object[] newArray(int i) {
            // Array factory required by Parcelable.Creator; its slots start out null.
            return new FormFilter[i];
        }
    }

    public FormFilter(String id, Map<String, String> filterValues) {
        g.f(id, "id");
        g.f(filterValues, "filterValues");
        this.filterId = id;
        this.filterValues = filterValues;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the written contents carry no file descriptors.
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof FormFilter) {
                FormFilter formFilter = (FormFilter) obj;
                if (g.b(this.filterId, formFilter.filterId) && g.b(this.filterValues, formFilter.filterValues)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the id hash times 31 with the map hash, counting null as 0; id hash 5 and map
        // hash 2 give 157.
        String str = this.filterId;
        int i = 0;
        int hashCode = (str != null ? str.hashCode() : 0) * 31;
        Map<String, String> map = this.filterValues;
        if (map != null) {
            i = map.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder i = c.b.a.a.a.i("FormFilter(id=");
        i.append(this.filterId);
        i.append(", filterValues=");
        i.append(this.filterValues);
        i.append(")");
        return i.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        g.f(parcel, "parcel");
        // The write order, id then map, must match the read order in Creator.createFromParcel.
        parcel.writeString(this.filterId);
        parcel.writeMap(this.filterValues);
    }
}
