/*
 * Holds the payout screen's arguments in a map whose only required key is profile. fromBundle
 * checks and copies that entry from a Bundle, getProfile returns it, and equals, hashCode and
 * toString are all defined over that single entry.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.io.Serializable;
import java.util.HashMap;

public class DashboardPayoutArgs {
    /**
     * Raw map keyed by argument name. fromBundle writes only the profile key.
     */
    public final HashMap arguments = new HashMap();

    private DashboardPayoutArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public DashboardPayoutArgs() {
    }

    public static DashboardPayoutArgs fromBundle(Bundle bundle) {
        DashboardPayoutArgs result = new DashboardPayoutArgs();
        // The class loader is set first so that bundle.get can rebuild the app's own
        // DashboardProfile from the Bundle.
        bundle.setClassLoader(DashboardPayoutArgs.class.getClassLoader());
        if (bundle.containsKey("profile")) {
            // The check is made on the class, not on the stored value. If DashboardProfile were
            // neither Parcelable nor Serializable, every read would fail with
            // UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(DashboardProfile.class) || Serializable.class.isAssignableFrom(DashboardProfile.class)) {
                DashboardProfile profile = (DashboardProfile)bundle.get("profile");
                // A key that is present but holds null is rejected, just as a missing key is, but
                // with its own message.
                if (profile == null) {
                    throw new IllegalArgumentException("Argument \"profile\" is marked as non-null but was passed a null value.");
                }

                result.arguments.put("profile", profile);
            } else {
                throw new UnsupportedOperationException(DashboardProfile.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"profile\" is missing and does not have an android:defaultValue");
        }

        return result;
    }

    public DashboardProfile getProfile() {
        return (DashboardProfile)this.arguments.get("profile");
    }

    // The dashboard (profile) that the payout screen shows.
    public DashboardProfile getDashboard() {
        return getProfile();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && DashboardPayoutArgs.class == o.getClass()) {
            DashboardPayoutArgs that = (DashboardPayoutArgs)o;
            // Key presence is compared first, so two empty instances are equal, and an empty one
            // never equals one holding a profile.
            if (this.arguments.containsKey("profile") != that.arguments.containsKey("profile")) {
                return false;
            } else {
                // Null-safe comparison of the profiles, which delegates to
                // DashboardProfile.equals.
                return this.getProfile() == null ? that.getProfile() == null : this.getProfile().equals(that.getProfile());
            }
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 31 * 1 plus the profile's hash, so an instance without a profile hashes to 31.
        int result = 1;
        result = 31 * result + (this.getProfile() != null ? this.getProfile().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = (new StringBuilder()).append("DashboardPayoutFragmentArgs{");
        StringBuilder withKey = builder.append("profile=");
        DashboardProfile profile = this.getProfile();
        return withKey.append(profile).append("}").toString();
    }
}
