/*
 * Compares list items of type T pairwise for the list's update logic. d treats two SimulationTag
 * items as never equal, compares CurrentTag items only by isSelected, and otherwise uses null-safe
 * equality; e first requires the same Kotlin class, then matches either tag type by id and falls
 * back to d for other types; f always returns an empty string.
 */
package app.dashboard.list;

import app.simulation.details.CurrentTag;
import app.simulation.details.SimulationTag;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class ItemDiffCallback<T extends c.c.a.a.h> extends c.c.a.a.d<T> {

    @Override
    public boolean d(T oldItem, T newItem) {
        if ((oldItem instanceof SimulationTag) && (newItem instanceof SimulationTag)) {
            return false;
        }
        if ((oldItem instanceof CurrentTag) && (newItem instanceof CurrentTag)) {
            return ((CurrentTag) oldItem).isSelected == ((CurrentTag) newItem).isSelected;
        }
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean e(T oldItem, T newItem) {
        // Items of different Kotlin classes never match; the id checks below run only for
        // same-class pairs.
        if (!Intrinsics.areEqual(Reflection.getOrCreateKotlinClass(oldItem.getClass()), Reflection.getOrCreateKotlinClass(newItem.getClass()))) {
            return false;
        }
        if ((oldItem instanceof SimulationTag) && (newItem instanceof SimulationTag)) {
            return Intrinsics.areEqual(((SimulationTag) oldItem).id, ((SimulationTag) newItem).id);
        }
        if ((oldItem instanceof CurrentTag) && (newItem instanceof CurrentTag)) {
            return Intrinsics.areEqual(((CurrentTag) oldItem).id, ((CurrentTag) newItem).id);
        }
        return d(newItem, oldItem);
    }

    @Override
    public Object f(T oldItem, T newItem) {
        return "";
    }
}
