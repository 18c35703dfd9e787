/*
 * Opens the details screen for one notification when its row is clicked. It first tells the
 * fragment's view model to select that notification's id. It then finds the fragment's
 * NavController and navigates with an ActionNotificationToDetails that carries the notification.
 * The model is checked for null before use; the action's constructor would also throw on null.
 */
package app.documents;

import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.velrerio.app.services.gateway.notifications.UserNotification;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationClickListener implements View.OnClickListener {
  @Override
  public final void onClick(View v) {
    NotificationsFragment fragment = this.owner.fragment;
    UserNotification model = this.model;
    Intrinsics.checkNotNullExpressionValue(model, "model");
    int defaultId = NotificationsFragment.DEFAULT_ID;
    fragment.getViewModel().select(true, e0.k.c_2.b(new Integer[]{model.getId()}));
    Intrinsics.checkParameterIsNotNull(fragment, "$this$findNavController");
    NavController controller = NavHostFragment.findNavController(fragment);
    Intrinsics.checkExpressionValueIsNotNull(controller, "NavHostFragment.findNavController(this)");
    controller.navigate(new ActionNotificationToDetails(model, null));
  }

  public final ItemOwner owner;
  public final UserNotification model;

  public NotificationClickListener(ItemOwner owner, UserNotification notification) {
    this.owner = owner;
    this.model = notification;
  }
}
