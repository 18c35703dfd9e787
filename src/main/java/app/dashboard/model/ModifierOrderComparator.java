/*
 * Compares the ids of two ModifierState values with c.h.a.a.f; arguments of any other type cause a
 * ClassCastException.
 */
package app.dashboard.model;

import app.modifier.steps.ModifierState;

import java.util.Comparator;

/**
 * Orders modifier states by identifier.
 */
public final class ModifierOrderComparator<T> implements Comparator<T> {
  @Override
  public final int compare(T t1, T t2) {
    return c.h.a.a.f(((ModifierState) t1).id, ((ModifierState) t2).id);
  }
}
