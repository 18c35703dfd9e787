/*
 * Reads and holds the two required navigation arguments of the dashboard preview screen: a
 * KpiPersonalModel under "personalKpis" and a GraphSettings under "settings". fromBundle checks
 * the keys in that order. For each one it requires the declared type to be Parcelable or
 * Serializable, rejects null values and stores the value in the arguments map. The getters,
 * equals, hashCode and toString then read from that map. Validation stops at the first failure, so
 * a bundle missing both keys reports only personalKpis.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrerio.app.viewmodels.dashboard.KpiPersonalModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardPreviewFragmentArgs {
    /**
     * fromBundle fills exactly the two keys before returning. An instance created with the plain
     * constructor starts empty, and its getters return null.
     */
    public final HashMap arguments = new HashMap();

    public static DashboardPreviewFragmentArgs fromBundle(Bundle __args) {
        DashboardPreviewFragmentArgs returnValue = new DashboardPreviewFragmentArgs();
        __args.setClassLoader(DashboardPreviewFragmentArgs.class.getClassLoader());
        if (__args.containsKey("personalKpis")) {
            KpiPersonalModel personalKpis;
            // The check is on the declared class, not the stored object, so it resolves the same
            // way for every bundle. If the stored object has another type, the cast below throws
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(KpiPersonalModel.class) ||
                Serializable.class.isAssignableFrom(KpiPersonalModel.class)) {
                personalKpis = (KpiPersonalModel) __args.get("personalKpis");
            } else {
                throw new UnsupportedOperationException(KpiPersonalModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            // A key that is present but null is rejected with its own message, separate from the
            // missing-key case.
            if (personalKpis == null) {
                throw new IllegalArgumentException("Argument \"personalKpis\" is marked as non-null but was passed a null value.");
            }
            returnValue.arguments.put("personalKpis", personalKpis);
        } else {
            throw new IllegalArgumentException("Required argument \"personalKpis\" is missing and does not have an android:defaultValue");
        }
        // Reached only after personalKpis has passed, and settings is validated in the same way.
        if (__args.containsKey("settings")) {
            DashboardSettings settings;
            if (Parcelable.class.isAssignableFrom(DashboardSettings.class) ||
                Serializable.class.isAssignableFrom(DashboardSettings.class)) {
                settings = (DashboardSettings) __args.get("settings");
            } else {
                throw new UnsupportedOperationException(DashboardSettings.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (settings == null) {
                throw new IllegalArgumentException("Argument \"settings\" is marked as non-null but was passed a null value.");
            }
            returnValue.arguments.put("settings", settings);
        } else {
            throw new IllegalArgumentException("Required argument \"settings\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    public KpiPersonalModel getPersonalKpis() {
        return (KpiPersonalModel) arguments.get("personalKpis");
    }

    @SuppressWarnings("unchecked")
    public DashboardSettings getSettings() {
        return (DashboardSettings) arguments.get("settings");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || DashboardPreviewFragmentArgs.class != object.getClass()) {
            return false;
        }
        DashboardPreviewFragmentArgs that = (DashboardPreviewFragmentArgs) object;
        if (arguments.containsKey("personalKpis") != that.arguments.containsKey("personalKpis")) {
            return false;
        }
        // Null-safe comparison in which two nulls count as equal; the same pattern applies to
        // settings below.
        if (getPersonalKpis() != null ? !getPersonalKpis().equals(that.getPersonalKpis()) : that.getPersonalKpis() != null) {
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

    @Override
    public int hashCode() {
        int result = 1;
        // Each argument is folded in with multiplier 31. When both are null the result is 31 * (31
        // * 1 + 0) + 0 = 961.
        result = 31 * result + (getPersonalKpis() != null ? getPersonalKpis().hashCode() : 0);
        result = 31 * result + (getSettings() != null ? getSettings().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "DashboardPreviewFragmentArgs{"
            + "personalKpis=" + getPersonalKpis()
            + ", settings=" + getSettings()
            + "}";
    }
}
