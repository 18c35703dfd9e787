/*
 * Parcelable value holding an id, a name and a list of KpiScorable steps. writeToParcel writes id,
 * steps and name in that order, and CREATOR's createFromParcel reads them back in the same order.
 * Any new field therefore needs matching changes on both sides. equals and hashCode cover all
 * three fields.
 */
package app.dashboard.simulation;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.model.KpiScorable;

import java.util.ArrayList;
import java.util.List;

public final class KpiCurveGroup implements Parcelable {
    public static final KpiCurveGroupCreator CREATOR = new KpiCurveGroupCreator(null);
    public final int id;
    public final String name;
    public final List<KpiScorable> steps;

    public KpiCurveGroup(int id, List<? extends KpiScorable> steps, String name) {
        this.id = id;
        // The cast only retypes the caller's list; the steps are not copied.
        this.steps = (List) steps;
        this.name = name;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KpiCurveGroup) {
                KpiCurveGroup kpiCurveGroup = (KpiCurveGroup) obj;
                if (this.id == kpiCurveGroup.id && e0.n.c.g.b(this.steps, kpiCurveGroup.steps) && e0.n.c.g.b(this.name, kpiCurveGroup.name)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        int i = this.id * 31;
        List<KpiScorable> list = this.steps;
        // Combines as (id * 31 + stepsHash) * 31 + nameHash. For example, id 2, an empty steps
        // list (hash 1) and a null name give (62 + 1) * 31 = 1953.
        int hashCode = (i + (list != null ? list.hashCode() : 0)) * 31;
        String nameValue = this.name;
        return hashCode + (nameValue != null ? nameValue.hashCode() : 0);
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.i("KpiCurveGroup(id=");
        builder.append(this.id);
        builder.append(", steps=");
        builder.append(this.steps);
        builder.append(", name=");
        return c.b.a.a.a.d(builder, this.name, ")");
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.id);
        parcel.writeList(this.steps);
        parcel.writeString(this.name);
    }

    public static final class KpiCurveGroupCreator implements Parcelable.Creator {
        public KpiCurveGroupCreator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            int id = parcel.readInt();
            // Steps are read with KpiScorable's class loader so that parcelled step classes can be
            // resolved. The list and the name both go through e0.n.c.g.d before construction.
            ArrayList steps = parcel.readArrayList(KpiScorable.class.getClassLoader());
            e0.n.c.g.d(steps);
            String name = parcel.readString();
            e0.n.c.g.d(name);
            return new KpiCurveGroup(id, steps, name);
        }

        @Override
        public Object[] newArray(int i) {
            return new KpiCurveGroup[i];
        }
    }
}
