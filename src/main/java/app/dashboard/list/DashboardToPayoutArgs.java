/*
 * Describes the navigation action from the dashboard container to the payout screen, carrying one
 * required profile. The constructor stores the profile in the arguments map, getArguments turns
 * that map into a Bundle for the navigation library, and equals, hashCode and toString work from
 * the same map and the fixed action id.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardToPayoutArgs implements NavDirections {
  /**
   * The constructor puts the profile under the key "profile", and getProfile, getArguments and
   * equals all read that same key.
   */
  public final HashMap<String, Object> arguments = new HashMap<String, Object>();
  @SuppressWarnings("unchecked")
  public DashboardToPayoutArgs(DashboardProfile profile,NavMarker noop) {
    // Null is rejected before storing, so an object built here always holds a non-null profile.
    if (profile == null) {
      throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("profile", profile);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("profile")) {
      DashboardProfile profile = (DashboardProfile) arguments.get("profile");
      // The branch is chosen from the declared type, not the runtime object, so every call takes
      // the same path; a null value is sent to putParcelable.
      if (Parcelable.class.isAssignableFrom(DashboardProfile.class) || profile == null) {
        __result.putParcelable("profile", Parcelable.class.cast(profile));
      } else if (Serializable.class.isAssignableFrom(DashboardProfile.class)) {
        __result.putSerializable("profile", Serializable.class.cast(profile));
      } else {
        throw new UnsupportedOperationException(DashboardProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_dashboardContainerFragment_to_dashboardPayoutFragment;
  }

  @SuppressWarnings("unchecked")
  public DashboardProfile getProfile() {
    return (DashboardProfile) arguments.get("profile");
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    DashboardToPayoutArgs that = (DashboardToPayoutArgs) object;
    if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
      return false;
    }
    if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a profile hash of 2, result goes from 1 to 31 + 2 = 33, then to 33 × 31 +
    // action id = 1023 + action id.
    result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionDashboardContainerFragmentToDashboardPayoutFragment(actionId=" + getActionId() + "){"
        + "profile=" + getProfile()
        + "}";
  }
}
