/*
 * Maps any string key to Operators.ALWAYS_TRUE after passing it to g.f; Operators hands INSTANCE
 * to the builder of OPERATORS.
 */
package app.util.caseless;

import e0.n.b.l;
import e0.n.c.g;

public final class OperatorLookup extends e0.n.c.h implements l {
  public static final OperatorLookup INSTANCE = new OperatorLookup();

  @Override
  public Object c(Object key) {
    g.f((String) key, "it");
    return Operators.ALWAYS_TRUE;
  }

  public OperatorLookup() {
    super(1);
  }
}
