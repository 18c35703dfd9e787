/*
 * Rebuilds the performance screen's arguments from a Bundle, requiring both the performance array
 * and the settings to be present and non-null. fromBundle fills the map, the getters read it back,
 * and equals and hashCode compare the array element by element. Unlike the direction classes, it
 * carries no action id, so its hash mixes in only the two arguments.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrerio.app.views.dashboard.PerformanceArguments;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public class PerformanceFragmentArgs {
  public final HashMap<String, Object> arguments = new HashMap<String, Object>();

  @SuppressWarnings("unchecked")
  public static PerformanceFragmentArgs fromBundle(Bundle bundle) {
    PerformanceFragmentArgs __result = new PerformanceFragmentArgs();
    // Setting the class loader first lets the Bundle unparcel the app's own Parcelable classes
    // when the values are read below.
    bundle.setClassLoader(PerformanceFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("performance")) {
      PerformanceArguments[] performance;
      // getParcelableArray returns a Parcelable[], which cannot be cast to PerformanceArguments[];
      // arraycopy builds a correctly typed array and throws ArrayStoreException if any element is
      // of another type.
      Parcelable[] __array = bundle.getParcelableArray("performance");
      if (__array != null) {
        performance = new PerformanceArguments[__array.length];
        System.arraycopy(__array, 0, performance, 0, __array.length);
      } else {
        performance = null;
      }
      // A key that is present but holds null fails just like a missing key, with
      // IllegalArgumentException, so a returned object never holds a null array.
      if (performance == null) {
        throw new IllegalArgumentException("Argument \"performance\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("performance", performance);
    } else {
      throw new IllegalArgumentException("Required argument \"performance\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("settings")) {
      // This check depends only on the declared type, so it passes or fails the same way for every
      // Bundle, and it runs before the value is read.
      if (!Parcelable.class.isAssignableFrom(DashboardSettings.class) && !Serializable.class.isAssignableFrom(DashboardSettings.class)) {
        throw new UnsupportedOperationException(DashboardSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      // bundle.get returns whichever form was stored, so settings written by either putParcelable
      // or putSerializable are accepted; a value of another type throws ClassCastException here.
      DashboardSettings settings = (DashboardSettings) bundle.get("settings");
      if (settings == null) {
        throw new IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("settings", settings);
    } else {
      throw new IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue");
    }
    return __result;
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
    PerformanceFragmentArgs that = (PerformanceFragmentArgs) object;
    if (arguments.containsKey("performance") != that.arguments.containsKey("performance")) {
      return false;
    }
    if (!Arrays.equals(getPerformance(), that.getPerformance())) {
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
    // Example: an empty array (hash 1) and settings hash 3 give 31 + 1 = 32, then 32 × 31 + 3 =
    // 995.
    result = 31 * result + Arrays.hashCode(getPerformance());
    result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public String toString() {
    return "DashboardPerformanceFragmentArgs{"
        + "performance=" + getPerformance()
        + ", settings=" + getSettings()
        + "}";
  }
}
