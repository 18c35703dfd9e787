/*
 * Two-argument callback that sets an ImageView's image to the resource the owner's iconSource
 * returns for an item id. invoke unboxes the id from any Number, truncating a wider type through
 * intValue, and returns Unit so the class can be used as a Kotlin function.
 */
package app.documents;

import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IconBinder extends Lambda implements Function2 {
  public final ItemOwner owner;

  public IconBinder(ItemOwner owner) {
    super(2);
    this.owner = owner;
  }

  @Override
  public Object invoke(Object view, Object id) {
    bindIcon((ImageView) view, ((Number) id).intValue());
    return Unit.INSTANCE;
  }

  public final void bindIcon(ImageView view, int id) {
    Intrinsics.checkNotNullParameter(view, "view");
    view.setImageResource(this.owner.iconSource.iconResFor(id));
  }
}
