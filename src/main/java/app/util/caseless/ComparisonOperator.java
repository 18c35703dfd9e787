package app.util.caseless;

import e0.n.c.g;

import java.util.List;

public abstract class ComparisonOperator implements ValueMatcher {
  @Override
  public boolean matches(List<? extends Object> values) {
    g.f(values, "values");
    int comparisonResult = Comparer.compareValues(e0.k.c_2.d(values), values.get(1));
    return this.test(comparisonResult);
  }

  /**
   * Get a boolean result based on the comparison number
   */
  public abstract boolean test(int comparisonResult);
}
