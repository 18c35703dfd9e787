/*
 * Bundles a kpi id with its KickerContainer and its Modifier list, and derives two values from
 * them through lambdas set up in the constructor and read back through getValue. One pairs each
 * modifier id with a ModifierState built from that modifier; the other collects the ids of the
 * active kickers and looks up the matching KickerAssignments. Both lambdas read only final fields,
 * so the derived values match the object for its whole life. The class is Parcelable, and the id,
 * kicker container and modifier list are written and read back in that order.
 */
package app.dashboard.simulation;

import android.os.Parcel;
import android.os.Parcelable;

import app.modifier.steps.KickerContainer;
import app.modifier.steps.KpiKicker;
import app.modifier.steps.Modifier;
import app.modifier.steps.ModifierState;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Container for all curve information related to a kpi
 */
public final class KpiCurveContainer implements Parcelable {
    public static final KpiCurveContainerCreator CREATOR = new KpiCurveContainerCreator(null);

    public final KickerContainer kicker;
    public final String kpiId;
    public final e0.c_2 defaultAssignmentsLazy;
    public final e0.c_2 modifierStatesLazy;
    public final List<Modifier> modifiers;

    public KpiCurveContainer(String kpiId, KickerContainer kicker, List<Modifier> modifiers) {
        e0.n.c.g.f(kpiId, "kpiId");
        e0.n.c.g.f(kicker, "kicker");
        e0.n.c.g.f(modifiers, "modifiers");
        this.kpiId = kpiId;
        this.kicker = kicker;
        this.modifiers = modifiers;
        // For each modifier, in list order, pairs its idModifier with a new ModifierState copying
        // idModifier, isSelected and value; getModifierStates casts the resulting value to a Map
        // keyed by modifier id.
        this.modifierStatesLazy = c.h.a.a.r(() -> {
            List<Modifier> modifierList = this.modifiers;
            ArrayList list = new ArrayList(c.h.a.a.e(modifierList, 10));
            for (Modifier modifier : modifierList) {
                Integer id = modifier.idModifier;
                e0.n.c.g.f(modifier, "$this$toModifierState");
                ModifierState state = new ModifierState(modifier.idModifier, modifier.isSelected, modifier.value);
                list.add(new e0.e(id, state));
            }
            return e0.k.c_2.x(list);
        });
        // Keeps only kickers whose isActive is true, collects their ids in container order and
        // hands them to findAssignments, so the default is null when no assignment entry matches
        // that id list.
        this.defaultAssignmentsLazy = c.h.a.a.r(() -> {
            Iterable kickers = this.kicker.kpiKickers;
            ArrayList selected = new ArrayList();
            for (Object item : kickers) {
                if (((KpiKicker) item).isActive) {
                    selected.add(item);
                }
            }
            ArrayList kickerIds = new ArrayList(c.h.a.a.e(selected, 10));
            for (Object item : selected) {
                kickerIds.add(Integer.valueOf(((KpiKicker) item).id));
            }
            return findAssignments(e0.k.c_2.p(kickerIds));
        });
    }

    /**
     * Returns null when no entry in the kicker container matches the ids of the active kickers.
     */
    public final KickerAssignments getDefaultAssignments() {
        return (KickerAssignments) this.defaultAssignmentsLazy.getValue();
    }

    public final Map<Integer, ModifierState> getModifierStates() {
        return (Map) this.modifierStatesLazy.getValue();
    }

    /**
     * Together with readKicker and readModifiers this reads the fields in the order writeToParcel
     * wrote them; a parcel lacking the string ends in the call on readString's result rather than
     * a usable id.
     */
    private static String readKpiId(Parcel parcel) {
        e0.n.c.g.f(parcel, "parcel");
        String readString = parcel.readString();
        e0.n.c.g.d(readString);
        e0.n.c.g.e(readString, "parcel.readString()!!");
        return readString;
    }

    private static KickerContainer readKicker(Parcel parcel) {
        // KickerContainer's own class loader is passed so the parcel can instantiate the class
        // named by writeParcelable.
        Parcelable readParcelable = parcel.readParcelable(KickerContainer.class.getClassLoader());
        e0.n.c.g.d(readParcelable);
        return (KickerContainer) readParcelable;
    }

    private static List<Modifier> readModifiers(Parcel parcel) {
        List createTypedArrayList = parcel.createTypedArrayList(Modifier.CREATOR);
        e0.n.c.g.d(createTypedArrayList);
        e0.n.c.g.e(createTypedArrayList, "parcel.createTypedArrayList(Modifier)!!");
        return createTypedArrayList;
    }

    /**
     * Walks kicker.kickerAssignments in order and returns the first entry whose kickerIds the
     * comparison accepts against the list derived from kickers, or null when none does; if the
     * second and fourth entries both match, the second is returned.
     */
    public final KickerAssignments findAssignments(List<Integer> kickers) {
        e0.n.c.g.f(kickers, "kickers");
        List list = e0.k.c_2.p(kickers);
        Iterator<KickerAssignments> it = this.kicker.kickerAssignments.iterator();
        while (true) {
            if (it.hasNext()) {
                KickerAssignments kickerTypeSelect = it.next();
                if (e0.n.c.g.b(kickerTypeSelect.kickerIds, list)) {
                    return kickerTypeSelect;
                }
            } else {
                return null;
            }
        }
    }

    /**
     * @param parcel A Parcel to recreate [KpiCurveContainer].
     */
    public KpiCurveContainer(Parcel parcel) {
        // Java evaluates these arguments left to right, so the id, the kicker container and then
        // the modifier list are read in the same order writeToParcel writes them.
        this(readKpiId(parcel), readKicker(parcel), readModifiers(parcel));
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
        if (!(obj instanceof KpiCurveContainer)) {
            return false;
        }
        KpiCurveContainer kpiCurveContainer = (KpiCurveContainer) obj;
        // Equality covers only the three constructor fields; the derived modifier states and
        // default assignments follow from them and are not compared.
        if (e0.n.c.g.b(this.kpiId, kpiCurveContainer.kpiId) && e0.n.c.g.b(this.kicker, kpiCurveContainer.kicker) && e0.n.c.g.b(this.modifiers, kpiCurveContainer.modifiers)) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        String str = this.kpiId;
        int result = (str != null ? str.hashCode() : 0) * 31;
        KickerContainer kickerContainer = this.kicker;
        // Folds the id, kicker container and modifier list hashes with the 31 multiplier, treating
        // a null field as 0, so equal containers hash alike.
        int kickerResult = (result + (kickerContainer != null ? kickerContainer.hashCode() : 0)) * 31;
        List<Modifier> list = this.modifiers;
        return kickerResult + (list != null ? list.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder i = c.b.a.a.a.i("KpiCurveContainer(kpiId=");
        i.append(this.kpiId);
        i.append(", kicker=");
        i.append(this.kicker);
        i.append(", modifiers=");
        i.append(this.modifiers);
        i.append(")");
        return i.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        e0.n.c.g.f(parcel, "parcel");
        parcel.writeString(this.kpiId);
        // writeParcelable stores the class name along with the content, which is what readKicker's
        // readParcelable uses to rebuild the KickerContainer.
        parcel.writeParcelable(this.kicker, i);
        // Written last and read last through Modifier.CREATOR, matching the read order in the
        // parcel constructor.
        parcel.writeTypedList(this.modifiers);
    }

    /**
     * Allows Parcel to create a instance of [KpiCurveContainer].
     */
    public static final class KpiCurveContainerCreator implements Parcelable.Creator {
        public KpiCurveContainerCreator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            e0.n.c.g.f(parcel, "parcel");
            // Delegates to the parcel constructor, which reads the fields in the order
            // writeToParcel wrote them.
            return new KpiCurveContainer(parcel);
        }

        @Override
        public Object[] newArray(int i) {
            return new KpiCurveContainer[i];
        }
    }
}
