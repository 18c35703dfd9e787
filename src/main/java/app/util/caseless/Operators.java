/*
 * Keeps a static registry of named predicates over a list of values, filled by the static block
 * into OPERATORS, a LinkedHashMap handed with OperatorLookup.INSTANCE to c.h.a.a.G. The logical
 * operators inspect every value. The comparison operators reduce e0.k.c_2.d(values) and
 * values.get(1) to a sign through Comparer.compareValues, and the MATCH operators also accept a
 * List as that second value.
 */
package app.util.caseless;

import e0.n.c.g;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Operators {

  public static final Operators INSTANCE = new Operators();

  /**
   * Accepts any list, empty included, and is what OperatorLookup returns for every name.
   */
  public static final ValueMatcher ALWAYS_TRUE = new ValueMatcher() {
    @Override
    public boolean matches(List<? extends Object> values) {
      g.f(values, "values");
      return true;
    }
  };

  // Unknown operator names fall back to ALWAYS_TRUE
  public static final Map<String, ValueMatcher> OPERATORS = c.h.a.a.G(new LinkedHashMap<>(), OperatorLookup.INSTANCE);

  static {
    // True when at least one value gives TRUE from g.b against Boolean.TRUE; an empty list yields
    // false.
    OPERATORS.put("OR", new ValueMatcher() {
      @Override
      public boolean matches(List<? extends Object> values) {
        g.f(values, "values");
        ArrayList flags = new ArrayList<>(c.h.a.a.e(values, 10));
        Iterator<? extends Object> iterator = values.iterator();
        while (iterator.hasNext()) {
          flags.add(Boolean.valueOf(g.b(iterator.next(), Boolean.TRUE)));
        }
        return flags.contains(Boolean.TRUE);
      }
    });
    // False only when some value's flag is FALSE, so an empty list yields true.
    OPERATORS.put("AND", new ValueMatcher() {
      @Override
      public boolean matches(List<? extends Object> values) {
        g.f(values, "values");
        ArrayList flags = new ArrayList<>(c.h.a.a.e(values, 10));
        Iterator<? extends Object> iterator = values.iterator();
        while (iterator.hasNext()) {
          flags.add(Boolean.valueOf(g.b(iterator.next(), Boolean.TRUE)));
        }
        return !flags.contains(Boolean.FALSE);
      }
    });
    // Same body as AND: false only when some value's flag is FALSE.
    OPERATORS.put("ADD", new ValueMatcher() {
      @Override
      public boolean matches(List<? extends Object> values) {
        g.f(values, "values");
        ArrayList flags = new ArrayList<>(c.h.a.a.e(values, 10));
        Iterator<? extends Object> iterator = values.iterator();
        while (iterator.hasNext()) {
          flags.add(Boolean.valueOf(g.b(iterator.next(), Boolean.TRUE)));
        }
        return !flags.contains(Boolean.FALSE);
      }
    });
    // Each comparison operator relies on ComparisonOperator.matches, which needs at least two
    // values because it reads values.get(1). A result of 0 satisfies EQUAL and both _EQUAL
    // variants, and a result of 1 satisfies GREATER_THAN.
    OPERATORS.put("EQUAL", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult == 0;
      }
    });
    OPERATORS.put("NOT_EQUAL", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult != 0;
      }
    });
    OPERATORS.put("GREATER_THAN", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult > 0;
      }
    });
    OPERATORS.put("GREATER_THAN_EQUAL", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult >= 0;
      }
    });
    OPERATORS.put("LOWER_THAN", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult < 0;
      }
    });
    OPERATORS.put("LOWER_THAN_EQUAL", new ComparisonOperator() {
      @Override
      public boolean test(int comparisonResult) {
        return comparisonResult <= 0;
      }
    });
    // A List second value is searched with contains, so "b" against ["a","b"] is true; any other
    // second value must compare as 0 through Comparer.
    OPERATORS.put("MATCH_ANY", new ValueMatcher() {
      @Override
      public boolean matches(List<? extends Object> values) {
        g.f(values, "values");
        Object left = e0.k.c_2.d(values);

        Object right = values.get(1);

        if (right instanceof List) {
          return ((List) right).contains(left);
        }

        return Comparer.compareValues(left, right) == 0;
      }
    });
    // Exact negation of MATCH_ANY for the same input.
    OPERATORS.put("MATCH_NONE", new ValueMatcher() {
      @Override
      public boolean matches(List<? extends Object> values) {
        g.f(values, "values");
        Object left = e0.k.c_2.d(values);

        Object right = values.get(1);

        if (right instanceof List) {
          return !((List) right).contains(left);
        }

        return Comparer.compareValues(left, right) != 0;
      }
    });
  }
}
