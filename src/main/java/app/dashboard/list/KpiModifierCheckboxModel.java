/*
 * Immutable row model that pairs a Modifier with its SectionPosition. The constructor rejects a
 * null in either field. equals and hashCode combine both fields, so two rows with the same
 * modifier and position are equal and can replace each other in a list.
 */
package app.dashboard.list;

import app.modifier.steps.Modifier;
import kotlin.jvm.internal.Intrinsics;

public final class KpiModifierCheckboxModel implements c.c.a.a.h {
    public final Modifier modifier;
    public final SectionPosition sectionPosition;

    public KpiModifierCheckboxModel(Modifier modifier, SectionPosition sectionPosition) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(sectionPosition, "sectionPosition");
        this.modifier = modifier;
        this.sectionPosition = sectionPosition;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof KpiModifierCheckboxModel) {
                KpiModifierCheckboxModel kpiModifierCheckboxModel = (KpiModifierCheckboxModel) obj;
                // Both fields must be equal. The same modifier in another section position makes a
                // different row.
                if (Intrinsics.areEqual(this.modifier, kpiModifierCheckboxModel.modifier) && Intrinsics.areEqual(this.sectionPosition, kpiModifierCheckboxModel.sectionPosition)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Modifier modifier = this.modifier;
        int i = 0;
        // The result is 31 * hash(modifier) + hash(sectionPosition), so hashes 2 and 5 give 67.
        // The null branches never apply to constructed instances, because the constructor rejects
        // nulls.
        int hashCode = (modifier != null ? modifier.hashCode() : 0) * 31;
        SectionPosition sectionPosition = this.sectionPosition;
        if (sectionPosition != null) {
            i = sectionPosition.hashCode();
        }
        return hashCode + i;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ModifierModel(modifier=");
        sb.append(this.modifier);
        sb.append(", sectionPosition=");
        sb.append(this.sectionPosition);
        sb.append(")");
        return sb.toString();
    }
}
