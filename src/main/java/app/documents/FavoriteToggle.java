/*
 * Flips whether an item id is in the owning fragment's selection tracker, then refreshes the
 * item's icon and the activity's options menu. The icon is rebound only after membership has
 * changed. Invalidating the options menu makes the activity rebuild it against the updated
 * selection.
 */
package app.documents;

import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import app.session.SelectionTree;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteToggle extends Lambda implements Function2 {
  public final IconBinder iconBinder;

  public final ItemOwner owner;

  public FavoriteToggle(ItemOwner owner, IconBinder iconBinder) {
    super(2);
    this.iconBinder = iconBinder;
    this.owner = owner;
  }

  @Override
  public Object invoke(Object view, Object id) {
    toggleFavorite((ImageView) view, ((Number) id).intValue());
    return Unit.INSTANCE;
  }

  public final void toggleFavorite(ImageView view, int id) {
    Intrinsics.checkNotNullParameter(view, "view");
    SelectionTree<Integer> tracker = this.owner.fragment.selectionTracker;
    Integer key = id;
    // This is a toggle: an id already in the tracker is removed, and any other id is added.
    boolean newValue = !tracker.contains(key);
    tracker.setMembership(key, newValue);
    this.iconBinder.bindIcon(view, id);
    FragmentActivity fragmentActivity = this.owner.fragment.requireActivity();
    fragmentActivity.invalidateOptionsMenu();
  }
}
