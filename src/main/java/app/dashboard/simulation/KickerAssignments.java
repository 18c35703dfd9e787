/*
 * Holds one combination of kicker ids together with the curve id and payout group id that go with
 * it. equals and hashCode both cover all three fields, so two instances built from the same values
 * are interchangeable as map keys or in list comparisons. It is Parcelable: writeToParcel writes
 * the id list as an int array, then the curve id, then the payout group id, and the nested creator
 * reads them back in exactly that order.
 */
package app.dashboard.simulation;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public final class KickerAssignments implements Parcelable {
    public static final KickerAssignmentsCreator CREATOR = new KickerAssignmentsCreator(null);

    public final List<Integer> kickerIds;
    public final int curveId;
    public final String payoutGroupId;

    public KickerAssignments(List<Integer> kickerIds, int curveId, String payoutGroupId) {
        e0.n.c.g.f(kickerIds, "kickerIds");
        e0.n.c.g.f(payoutGroupId, "payoutGroupId");
        this.kickerIds = kickerIds;
        this.curveId = curveId;
        this.payoutGroupId = payoutGroupId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KickerAssignments)) {
            return false;
        }
        KickerAssignments kickerAssignments = (KickerAssignments) obj;
        if (e0.n.c.g.b(this.kickerIds, kickerAssignments.kickerIds) && this.curveId == kickerAssignments.curveId && e0.n.c.g.b(this.payoutGroupId, kickerAssignments.payoutGroupId)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<Integer> list = this.kickerIds;
        // Combines the three field hashes with the usual 31 multiplier, so the list hash h, curve
        // id c and string hash s give (h * 31 + c) * 31 + s; for h = 1, c = 2, s = 3 that is 33 *
        // 31 + 3 = 1026.
        int result = ((list != null ? list.hashCode() : 0) * 31 + this.curveId) * 31;
        String str = this.payoutGroupId;
        return result + (str != null ? str.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder i = c.b.a.a.a.i("KickerAssignments(kickerIds=");
        i.append(this.kickerIds);
        i.append(", curveId=");
        i.append(this.curveId);
        i.append(", payoutGroupId=");
        return c.b.a.a.a.d(i, this.payoutGroupId, ")");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0.n.c.g.f(parcel, "parcel");
        // The Integer list is turned into a primitive int array so it can be written in one call;
        // createFromParcel reads it back first, so this must stay the first value written.
        parcel.writeIntArray(e0.k.c_2.v(this.kickerIds));
        parcel.writeInt(this.curveId);
        parcel.writeString(this.payoutGroupId);
    }

    /**
     * Allows Parcel to create a instance of [KickerAssignments].
     */
    public static final class KickerAssignmentsCreator implements Parcelable.Creator {
        public KickerAssignmentsCreator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            e0.n.c.g.f(parcel, "parcel");
            int[] ints = parcel.createIntArray();
            e0.n.c.g.d(ints);
            e0.n.c.g.e(ints, "parcel.createIntArray()!!");
            e0.n.c.g.f(ints, "$this$toList");
            int length = ints.length;
            List list;
            // Picks the list form by array length: an empty array, a single value, or, for two or
            // more, a new ArrayList holding each int boxed in array order.
            if (length == 0) {
                list = e0.k.f.k;
            } else if (length == 1) {
                list = c.h.a.a.s(Integer.valueOf(ints[0]));
            } else {
                e0.n.c.g.f(ints, "$this$toMutableList");
                ArrayList mutableList = new ArrayList(ints.length);
                for (int value : ints) {
                    mutableList.add(Integer.valueOf(value));
                }
                list = mutableList;
            }
            // Curve id and payout group id are read after the array, in the same order
            // writeToParcel wrote them; swapping these reads would misplace the fields.
            int readInt = parcel.readInt();
            String readString = parcel.readString();
            e0.n.c.g.d(readString);
            e0.n.c.g.e(readString, "parcel.readString()!!");
            return new KickerAssignments(list, readInt, readString);
        }

        @Override
        public Object[] newArray(int i) {
            // The returned array has the requested size with every slot null, as Java initialises
            // new object arrays.
            return new KickerAssignments[i];
        }
    }
}
