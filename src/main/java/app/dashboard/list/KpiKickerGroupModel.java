/*
 * A dashboard list item built from a group of KpiKicker entries and a SectionPosition, giving
 * binders such as KickerGroupDropdownBinder a title, labels and a position. getLabels and
 * getKickerIds walk the same list in the same order, so label i and id i belong to the same
 * kicker. equals and hashCode compare the list and the position by value.
 */
package app.dashboard.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.modifier.steps.KpiKicker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KpiKickerGroupModel implements DashboardListItem {
    public final List<KpiKicker> kickers;
    public final SectionPosition position;

    public KpiKickerGroupModel(List<KpiKicker> kickers, SectionPosition position) {
        this.kickers = kickers;
        this.position = position;
    }

    @Override
    public SectionPosition getPosition() {
        return this.position;
    }

    @Override
    public String getTitle() {
        // CollectionsKt.first throws NoSuchElementException on an empty list, so the group needs
        // at least one kicker. Only the first kicker's group name is used.
        KpiKicker firstKicker = CollectionsKt.first(this.kickers);
        return firstKicker.getGroupName();
    }

    @Override
    public List<String> getLabels() {
        Iterable<KpiKicker> kickers = this.kickers;
        ArrayList<String> labels = new ArrayList<>(c.h.a.a.e(kickers, 10));
        Iterator<KpiKicker> iterator = kickers.iterator();

        while(iterator.hasNext()) {
            KpiKicker it = iterator.next();
            // Each label is the kicker's translatedKey(), one per kicker, duplicates included.
            String label = it.translatedKey();
            labels.add(label);
        }

        return labels;
    }

    // The ids of all the group's kickers (getKickerIds), under the name the selection model uses.
    public List<Integer> getAllKickersIds() {
        return getKickerIds();
    }

    public List<Integer> getKickerIds() {
        Iterable<KpiKicker> kickers = this.kickers;
        ArrayList<Integer> ids = new ArrayList<>(c.h.a.a.e(kickers, 10));
        Iterator<KpiKicker> iterator = kickers.iterator();

        while(iterator.hasNext()) {
            KpiKicker it = iterator.next();
            // kickerId is a boxed Integer and is added as it is, so a null id stays in the list at
            // its index.
            Integer kickerId = it.id;
            ids.add(kickerId);
        }

        return ids;
    }

    @Override
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof KpiKickerGroupModel) {
                KpiKickerGroupModel other = (KpiKickerGroupModel)o;
                // Intrinsics.areEqual handles null fields, and two null lists count as equal.
                if (Intrinsics.areEqual(this.kickers, other.kickers) && Intrinsics.areEqual(this.position, other.position)) {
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
        List<KpiKicker> kickers = this.kickers;
        // The usual 31-multiplier combination, with a null field counting as 0. Null kickers and a
        // null position give 0.
        int result = (kickers != null ? kickers.hashCode() : 0) * 31;
        SectionPosition position = this.position;
        return result + (position != null ? position.hashCode() : 0);
    }

    @Override
    public String toString() {
        // The text starts with KickerGroupDropdownModel rather than this class's own name.
        StringBuilder builder = (new StringBuilder()).append("KickerGroupDropdownModel(kickers=");
        List<KpiKicker> kickers = this.kickers;
        return builder.append(kickers).append(", position=").append(this.position).append(")").toString();
    }
}
