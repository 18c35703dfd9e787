/*
 * Lists the two slider modes, STANDARD and CUSTOM.
 */
package app.dashboard.list;

public enum SliderMode {
    STANDARD,
    CUSTOM
}
