/*
 * Holds a fixed array of five attribute resource ids.
 */
package app.di;

public final class ThemeAttributes {
    // Attribute resource ids.
    public static final int[] attributeIds = {2130968677, 2130968678, 2130968837, 2130969571, 2130969572};
}
