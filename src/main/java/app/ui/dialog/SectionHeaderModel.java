/*
 * Passes a layout resource id to its superclass and adds nothing else.
 */
package app.ui.dialog;

public final class SectionHeaderModel extends c.c.a.a.k.b {
  public SectionHeaderModel(int layoutId) {
    super(layoutId);
  }
}
