/*
 * Passes a layout resource id to its superclass and adds nothing else.
 */
package app.ui.dialog;

import com.github.vivchar.rendererrecyclerviewadapter.LoadMoreViewBinder;

public final class SectionHeaderModel extends LoadMoreViewBinder {
  public SectionHeaderModel(int layoutId) {
    super(layoutId);
  }
}
