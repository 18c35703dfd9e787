/*
 * Click handler for a notification's icon that forwards to FavoriteToggle with the ImageView and
 * notification captured at construction. The toggled id is therefore always that notification's
 * id, and the view argument of onClick is not used.
 */
package app.documents;

import android.view.View;
import android.widget.ImageView;

import com.velrerio.app.services.gateway.notifications.UserNotification;

public final class IconClickListener implements View.OnClickListener {
  public IconClickListener(FavoriteToggle toggler, ImageView view, UserNotification notification) {
    this.toggler = toggler;
    this.view = view;
    this.notification = notification;
  }

  @Override
  public final void onClick(View v) {
    this.toggler.toggleFavorite(this.view, this.notification.getId());
  }

  public final FavoriteToggle toggler;
  public final ImageView view;
  public final UserNotification notification;
}
