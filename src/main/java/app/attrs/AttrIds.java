/*
 * Holds a fixed table of four integer attribute identifiers in one public array.
 */
package app.attrs;

public final class AttrIds {
  public static final int[] ATTR_IDS = new int[] {
    2130968755,
    2130968756,
    2130968757,
    2130968758
  };
}
