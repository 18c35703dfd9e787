/*
 * Corner choices: each of the four corners by name, or ALL.
 */
package app.ui.clip;

public enum CornerPosition {
   ALL,
   TOP_LEFT,
   TOP_RIGHT,
   BOTTOM_RIGHT,
   BOTTOM_LEFT;
}
