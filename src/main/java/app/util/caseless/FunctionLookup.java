/*
 * Maps any string key to Functions.NULL_TO_TRUE after passing it to g.f; Functions hands INSTANCE
 * to the builder of FUNCTIONS.
 */
package app.util.caseless;

import e0.n.b.l;
import e0.n.c.g;

public final class FunctionLookup extends e0.n.c.h implements l {
  public static final FunctionLookup INSTANCE = new FunctionLookup();

  @Override
  public Object c(Object key) {
    g.f((String) key, "it");
    return Functions.NULL_TO_TRUE;
  }

  public FunctionLookup() {
    super(1);
  }
}
