/*
 * Orders two values for the comparison and match operators, giving negative, zero or positive. Two
 * nulls tie; after the early zero returns, a null left gives -1 and a null right gives 1. String,
 * Double and Date pairs can use their own ordering, and anything else is compared as text.
 */
package app.util.caseless;

import e0.n.c.g;
import e0.n.c.p;

import java.util.Date;

public final class Comparer {
  public static final int compareValues(Object left, Object right) {
    if (left == null && right == null) {
      return 0;
    }
    if (g.b(left, right)) {
      return 0;
    }
    if (left == null) {
      return -1;
    }
    if (right == null) {
      return 1;
    }

    if (g.b(p.a(left.getClass()), p.a(right.getClass()))) {
      if (left instanceof Integer) {
        return g.h(((Number) left).intValue(), (Integer) right);
      }
      if (left instanceof String) {
        return ((String) left).compareTo((String) right);
      }
      if (left instanceof Double) {
        return Double.compare(((Number) left).doubleValue(), (Double) right);
      }
      if (left instanceof Date) {
        return ((Date) left).compareTo((Date) right);
      }
    }

    // Text comparison clamped to -1..1: true against false compares "true" with "false", gets 14
    // and returns 1.
    return Math.min(Math.max(left.toString().compareTo(right.toString()), -1), 1);
  }
}
