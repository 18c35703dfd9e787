/*
 * Parses and holds the one required navigation argument of a dashboard fragment: a
 * DashboardProfile under the key profile. fromBundle checks that the argument is present, that its
 * type can travel in a Bundle, and that it is non-null, then stores it in the arguments map.
 * getProfile, equals, hashCode and toString all read that one map entry.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import app.support.text.format.ToStringHelper;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardFragmentArgs {
    public final HashMap<String, Object> arguments = new HashMap<>();

    public static DashboardFragmentArgs fromBundle(Bundle bundle) {
        DashboardFragmentArgs result = new DashboardFragmentArgs();
        // Lets the Bundle unparcel DashboardProfile, an app class that the framework's default
        // class loader may not find.
        bundle.setClassLoader(DashboardFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("profile")) {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }
        // Rejects a profile type that can be neither parcelled nor serialized, since a Bundle
        // could not carry it.
        if (!Parcelable.class.isAssignableFrom(DashboardProfile.class)
                && !Serializable.class.isAssignableFrom(DashboardProfile.class)) {
            throw new UnsupportedOperationException(ToStringHelper.appendClassName(DashboardProfile.class,
                    new StringBuilder(), " must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under profile fails this cast with ClassCastException rather
        // than one of the argument errors.
        DashboardProfile profile = (DashboardProfile) bundle.get("profile");
        if (profile == null) {
            throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
        }
        result.arguments.put("profile", profile);
        return result;
    }

    public DashboardProfile getProfile() {
        return (DashboardProfile) arguments.get("profile");
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || DashboardFragmentArgs.class != other.getClass()) {
            return false;
        }
        DashboardFragmentArgs that = (DashboardFragmentArgs) other;
        // Two instances are equal when both or neither hold profile and their profiles are equal,
        // so two instances made with new, whose maps are empty, are equal.
        if (arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
            return false;
        }
        if (getProfile() != null ? !getProfile().equals(that.getProfile()) : that.getProfile() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The result is 31 * 1 plus the profile's hash, or exactly 31 when no profile is stored,
        // which keeps it consistent with equals.
        result = 31 * result + (getProfile() != null ? getProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return ToStringHelper.newBuilder("DashboardFragmentArgs{profile=").append(getProfile()).append("}").toString();
    }
}
