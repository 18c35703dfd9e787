/*
 * A dashboard list item built from a Modifier and a SectionPosition that exposes the modifier's
 * steps as dropdown labels. getModifierIds sorts the steps by getFrom with ModifierKeyComparator
 * and keeps one step for each from value. getLabels maps each kept id back to its step's
 * translated name. Both rebuild their lists on every call from the current steps, and label i
 * belongs to id i.
 */
package app.dashboard.list;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

import app.modifier.steps.Modifier;
import app.modifier.steps.ModifierStep;
import app.translation.Translations;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KpiKickerGroupItemModel implements DashboardListItem {
    public final Modifier modifier;
    public final SectionPosition position;

    /**
     * Ids of the modifier steps, sorted by their start value and keeping one step per start value.
     */
    // The modifier step ids (getModifierIds), under the name the element selector uses.
    public List<Integer> getStepIds() {
        return getModifierIds();
    }

    public List<Integer> getModifierIds() {
        // sortedWith is a stable sort, so among steps with equal from values the one earliest in
        // getModifierSteps is kept. Steps (id 7, from 10), (id 3, from 0) and (id 9, from 10) give
        // ids [3, 7].
        Iterable sortedSteps = CollectionsKt.sortedWith(this.modifier.getModifierSteps(), new ModifierKeyComparator<>());
        HashSet seenFrom = new HashSet();
        ArrayList distinctSteps = new ArrayList();

        for (Object element : sortedSteps) {
            ModifierStep it = (ModifierStep)element;
            // HashSet.add returns false for a from value already seen, which drops the later step.
            // from values are compared with equals and hashCode.
            if (seenFrom.add(it.getFrom())) {
                distinctSteps.add(element);
            }
        }

        ArrayList<Integer> ids = new ArrayList<>(c.h.a.a.e(distinctSteps, 10));
        Iterator iterator = distinctSteps.iterator();

        while(iterator.hasNext()) {
            ModifierStep it = (ModifierStep)iterator.next();
            ids.add(it.getIdModifierStep());
        }

        return ids;
    }

    @Override
    public List<String> getLabels() {
        List<Integer> ids = this.getModifierIds();
        ArrayList<String> labels = new ArrayList<>(c.h.a.a.e(ids, 10));

        nextId:
        for (Number number : ids) {
            int id = number.intValue();
            for (ModifierStep step : this.modifier.getModifierSteps()) {
                if (step.getIdModifierStep() == id) {
                    String key = step.getName();
                    String translation = Translations.INSTANCE.translate(key);
                    // Fall back to the raw key when there is no translation.
                    if (translation.length() != 0) {
                        key = translation;
                    }

                    labels.add(key);
                    continue nextId;
                }
            }

            // Reached only when no step has the id. Since every id came from these same steps,
            // that happens only if the step list changes between the two calls.
            throw new NoSuchElementException("Collection contains no element matching the predicate.");
        }

        return labels;
    }

    @Override
    public SectionPosition getPosition() {
        return this.position;
    }

    @Override
    public String getTitle() {
        // The title is the modifier's own translation, not a step name.
        return this.modifier.translate();
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KpiKickerGroupItemModel) {
                KpiKickerGroupItemModel other = (KpiKickerGroupItemModel)o;
                if (Intrinsics.areEqual(this.modifier, other.modifier) && Intrinsics.areEqual(this.position, other.position)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        Modifier modifier = this.modifier;
        int result = (modifier != null ? modifier.hashCode() : 0) * 31;
        SectionPosition position = this.position;
        return result + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with ModifierGroupDropdownModel rather than this class's own name.
        StringBuilder builder = (new StringBuilder()).append("ModifierGroupDropdownModel(modifier=").append(this.modifier).append(", position=");
        SectionPosition position = this.position;
        return builder.append(position).append(")").toString();
    }

    public KpiKickerGroupItemModel(Modifier modifier, SectionPosition position) {
        this.modifier = modifier;
        this.position = position;
    }
}
