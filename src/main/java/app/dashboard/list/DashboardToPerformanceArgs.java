/*
 * Describes the navigation action from the dashboard container to the performance screen, carrying
 * a required array of performance entries and required dashboard settings. Values are kept in a
 * map keyed by argument name; getArguments writes them into a Bundle, and equals and hashCode
 * compare the array element by element rather than by identity.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.PerformanceArguments;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class DashboardToPerformanceArgs implements NavDirections {
  public final HashMap<String, Object> arguments = new HashMap<String, Object>();
  @SuppressWarnings("unchecked")
  public DashboardToPerformanceArgs(PerformanceArguments[] performance,DashboardSettings settings,NavMarker noop) {
    // Both arguments must be non-null; the checks run in declaration order, so a null performance
    // is reported before settings is looked at.
    if (performance == null) {
      throw new IllegalArgumentException("Argument \"performance\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("performance", performance);
    if (settings == null) {
      throw new IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("settings", settings);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("performance")) {
      PerformanceArguments[] performance = (PerformanceArguments[]) arguments.get("performance");
        // The array is written as a Parcelable array with no type branch, which compiles only
        // because PerformanceArguments is Parcelable; PerformanceFragmentArgs.fromBundle reads it
        // back under the same key.
        __result.putParcelableArray("performance", (PerformanceArguments[]) performance);
    }
    if (arguments.containsKey("settings")) {
      DashboardSettings settings = (DashboardSettings) arguments.get("settings");
      // As with the profile in the payout action, the Parcelable or Serializable path is fixed by
      // the declared class, and Parcelable wins when both apply.
      if (Parcelable.class.isAssignableFrom(DashboardSettings.class) || settings == null) {
        __result.putParcelable("settings", Parcelable.class.cast(settings));
      } else if (Serializable.class.isAssignableFrom(DashboardSettings.class)) {
        __result.putSerializable("settings", Serializable.class.cast(settings));
      } else {
        throw new UnsupportedOperationException(DashboardSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public int getActionId() {
    return R.id.action_dashboardContainerFragment_to_performanceFragment;
  }

  @SuppressWarnings("unchecked")
  public PerformanceArguments[] getPerformance() {
    return (PerformanceArguments[]) arguments.get("performance");
  }

  @SuppressWarnings("unchecked")
  public DashboardSettings getSettings() {
    return (DashboardSettings) arguments.get("settings");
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
    DashboardToPerformanceArgs that = (DashboardToPerformanceArgs) object;
    if (arguments.containsKey("performance") != that.arguments.containsKey("performance")) {
      return false;
    }
    // Arrays.equals compares lengths and then each element with equals, so two distinct arrays
    // holding equal entries count as equal, and two null arrays match.
    if (!Arrays.equals(getPerformance(), that.getPerformance())) {
      return false;
    }
    if (arguments.containsKey("settings") != that.arguments.containsKey("settings")) {
      return false;
    }
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Arrays.hashCode stays consistent with the element-wise equals; e.g. an empty array (hash 1)
    // with settings hash 0 gives 31 + 1 = 32, then 32 × 31 = 992, then 992 × 31 + action id =
    // 30752 + action id.
    result = 31 * result + Arrays.hashCode(getPerformance());
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "ActionDashboardContainerFragmentToPerformanceFragment(actionId=" + getActionId() + "){"
        + "performance=" + getPerformance()
        + ", settings=" + getSettings()
        + "}";
  }
}
