/*
 * Navigation action that carries a required UserNotification from the notification list to its
 * details screen. The constructor stores the notification in the arguments map under the key
 * "notification". getArguments later copies it into a Bundle, choosing Parcelable or Serializable
 * storage by checking the UserNotification class, and getActionId names the destination for the
 * navigation controller. Equality looks only at the stored notification, while hashing also mixes
 * in the action id.
 */
package app.documents;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.velrerio.app.R;
import com.velrerio.app.services.gateway.notifications.UserNotification;

import java.io.Serializable;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;

public class ActionNotificationToDetails implements NavDirections {
  @SuppressLint("UseSparseArrays")
  public final HashMap arguments = new HashMap();

  @SuppressLint("UseSparseArrays")
  public ActionNotificationToDetails(UserNotification notification, DefaultConstructorMarker placeHolder) {
    // Rejecting null here means getNotification never returns null for an instance built by this
    // constructor.
    if (notification == null) {
      throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("notification", notification);
  }

  @Override
  @NonNull
  public Bundle getArguments() {
    Bundle result = new Bundle();
    if (arguments.containsKey("notification")) {
      UserNotification notification = (UserNotification) arguments.get("notification");
      // The test is on the declared class, not on the instance, so the branch taken is the same
      // every time. A null notification also takes this branch and is stored as a null Parcelable.
      if (Parcelable.class.isAssignableFrom(UserNotification.class) || notification == null) {
        result.putParcelable("notification", Parcelable.class.cast(notification));
      } else if (Serializable.class.isAssignableFrom(UserNotification.class)) {
        result.putSerializable("notification", Serializable.class.cast(notification));
      } else {
        throw new UnsupportedOperationException(UserNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return result;
  }

  @Override
  public int getActionId() {
    return R.id.action_notificationFragment_to_notificationDetailsFragment;
  }

  @NonNull
  public UserNotification getNotification() {
    return (UserNotification) arguments.get("notification");
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || ActionNotificationToDetails.class != object.getClass()) {
      return false;
    }
    ActionNotificationToDetails that = (ActionNotificationToDetails) object;
    if (arguments.containsKey("notification") != that.arguments.containsKey("notification")) {
      return false;
    }
    if (getNotification() != null ? !getNotification().equals(that.getNotification()) : that.getNotification() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard 31-multiplier hash. With a null notification, result goes 1, then 31*1+0 = 31, then
    // 31*31+actionId = 961+actionId.
    result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @Override
  public String toString() {
    return "ActionNotificationFragmentToNotificationDetailsFragment(actionId=" + getActionId() + "){"
        + "notification=" + getNotification()
        + "}";
  }
}
