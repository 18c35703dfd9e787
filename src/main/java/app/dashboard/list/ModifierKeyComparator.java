/*
 * Compares two elements by casting both to ModifierStep and passing their getFrom values to
 * c.h.a.a.f. An element of any other type throws ClassCastException.
 */
package app.dashboard.list;

import java.util.Comparator;

import app.modifier.steps.ModifierStep;

/**
 * Orders modifier steps by their start value.
 */
public final class ModifierKeyComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        return c.h.a.a.f(((ModifierStep)first).getFrom(), ((ModifierStep)second).getFrom());
    }
}
