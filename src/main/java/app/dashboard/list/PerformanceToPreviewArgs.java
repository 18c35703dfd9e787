/*
 * Describes the navigation action from the performance screen to the preview screen, with the same
 * two required arguments as the container-to-preview action but a different action id.
 * KpiClickListener builds it after finding the clicked KPI; the navigation library then reads
 * getActionId and getArguments, and the value methods work from the shared arguments map.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.velrerio.app.R;
import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.io.Serializable;
import java.util.HashMap;

public class PerformanceToPreviewArgs implements NavDirections {
  /**
   * Holds "personalKpis" and "settings"; getArguments writes Bundle entries under these same key
   * strings.
   */
  public final HashMap<String, Object> arguments = new HashMap<String, Object>();
  @SuppressWarnings("unchecked")
  public PerformanceToPreviewArgs(KpiPersonalModel personalKpis,DashboardSettings settings,NavMarker noop) {
    // A null personal KPI model throws before settings is checked, and nothing is stored for the
    // later argument.
    if (personalKpis == null) {
      throw new IllegalArgumentException("Argument \"personalKpis\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("personalKpis", personalKpis);
    if (settings == null) {
      throw new IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.");
    }
    this.arguments.put("settings", settings);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Bundle getArguments() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("personalKpis")) {
      KpiPersonalModel personalKpis = (KpiPersonalModel) arguments.get("personalKpis");
      // The Parcelable test uses the declared class, so the branch does not vary between calls; a
      // null value would also go to putParcelable.
      if (Parcelable.class.isAssignableFrom(KpiPersonalModel.class) || personalKpis == null) {
        __result.putParcelable("personalKpis", Parcelable.class.cast(personalKpis));
      } else if (Serializable.class.isAssignableFrom(KpiPersonalModel.class)) {
        __result.putSerializable("personalKpis", Serializable.class.cast(personalKpis));
      } else {
        // Thrown only for a model type that is neither Parcelable nor Serializable, and only when
        // the Bundle is requested.
        throw new UnsupportedOperationException(KpiPersonalModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("settings")) {
      DashboardSettings settings = (DashboardSettings) arguments.get("settings");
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
    // This id is mixed into hashCode, so this class and the container-to-preview class holding
    // equal arguments hash differently whenever their ids differ.
    return R.id.action_performanceFragment_to_dashboardPreviewFragment;
  }

  @SuppressWarnings("unchecked")
  public KpiPersonalModel getPersonalKpis() {
    return (KpiPersonalModel) arguments.get("personalKpis");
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
    PerformanceToPreviewArgs that = (PerformanceToPreviewArgs) object;
    // Presence of each key is compared first, so a missing entry never equals a stored null.
    if (arguments.containsKey("personalKpis") != that.arguments.containsKey("personalKpis")) {
      return false;
    }
    if (getPersonalKpis() != null ? !getPersonalKpis().equals(that.getPersonalKpis()) : that.getPersonalKpis() != null) {
      return false;
    }
    if (arguments.containsKey("settings") != that.arguments.containsKey("settings")) {
      return false;
    }
    // A null on both sides counts as equal; otherwise the settings' own equals decides.
    if (getSettings() != null ? !getSettings().equals(that.getSettings()) : that.getSettings() != null) {
      return false;
    }
    return true;
  }

  @SuppressWarnings("unchecked")
  @Override
  public int hashCode() {
    int result = 1;
    // Example: with a KPI hash of 2 and a settings hash of 4, result is 31 + 2 = 33, then 33 × 31
    // + 4 = 1027, then 1027 × 31 + action id = 31837 + action id.
    result = 31 * result + (getPersonalKpis() != null ? getPersonalKpis().hashCode() : 0);
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    result = 31 * result + getActionId();
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    // The label names the source-to-destination action and embeds the numeric action id with both
    // argument values.
    return "ActionPerformanceFragmentToDashboardPreviewFragment(actionId=" + getActionId() + "){"
        + "personalKpis=" + getPersonalKpis()
        + ", settings=" + getSettings()
        + "}";
  }
}
