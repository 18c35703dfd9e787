/*
 * Reads the details screen's single required argument, a UserNotification under the key
 * "notification", back out of a Bundle. fromBundle is the only shown path that fills the arguments
 * map, and it throws rather than return an instance whose key is missing or null. getNotification
 * then reads that map. Equality and hashing depend only on the stored notification.
 */
package app.documents;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.velrerio.app.services.gateway.notifications.UserNotification;

import java.io.Serializable;
import java.util.HashMap;

public class NotificationDetailsArgs {
  @SuppressLint("UseSparseArrays")
  public final HashMap arguments = new HashMap();

  public NotificationDetailsArgs() {
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static NotificationDetailsArgs fromBundle(@NonNull Bundle bundle) {
    NotificationDetailsArgs __result = new NotificationDetailsArgs();
    // The class loader is set before reading so the Bundle can rebuild the app's own
    // UserNotification class when it holds a parcelled value.
    bundle.setClassLoader(NotificationDetailsArgs.class.getClassLoader());
    if (bundle.containsKey("notification")) {
      // Fails fast when UserNotification is neither Parcelable nor Serializable, since no stored
      // value of it could then be read back.
      if (!Parcelable.class.isAssignableFrom(UserNotification.class) && !Serializable.class.isAssignableFrom(UserNotification.class)) {
        throw new UnsupportedOperationException(UserNotification.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      UserNotification notification = (UserNotification) bundle.get("notification");
      if (notification == null) {
        throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("notification", notification);
    } else {
      throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    if (object == null || NotificationDetailsArgs.class != object.getClass()) {
      return false;
    }
    NotificationDetailsArgs that = (NotificationDetailsArgs) object;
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
    // Unlike the navigation action's hash, no action id is mixed in, so a null notification hashes
    // to 31*1+0 = 31.
    result = 31 * result + (getNotification() != null ? getNotification().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "NotificationDetailsFragmentArgs{"
        + "notification=" + getNotification()
        + "}";
  }
}
