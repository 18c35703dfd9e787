/*
 * Reads and holds the navigation arguments of a KPI detail screen. The only argument is the
 * required string kpiId. fromBundle validates the Bundle and copies the value into the arguments
 * map. getKpiId, equals, hashCode and toString all read from that map, so two instances are equal
 * exactly when their kpiId strings match.
 */
package app.dashboard.list;

import android.os.Bundle;

import java.util.HashMap;

public class KpiDetailFragmentArgs {
    /**
     * Keyed by argument name. fromBundle always fills the "kpiId" entry before returning, so an
     * instance it builds never has an empty map.
     */
    public final HashMap arguments = new HashMap();

    public static KpiDetailFragmentArgs fromBundle(Bundle __args) {
        KpiDetailFragmentArgs returnValue = new KpiDetailFragmentArgs();
        // The class loader is set before any read so that the Bundle's contents can be
        // unmarshalled with this package's classes.
        __args.setClassLoader(KpiDetailFragmentArgs.class.getClassLoader());
        if (__args.containsKey("kpiId")) {
            String kpiId;
            kpiId = __args.getString("kpiId");
            // A key that is present but holds null is rejected just like a missing key, so
            // getKpiId never returns null for an instance built from a bundle.
            if (kpiId == null) {
                throw new IllegalArgumentException("Argument \"kpiId\" is marked as non-null but was passed a null value.");
            }
            returnValue.arguments.put("kpiId", kpiId);
        } else {
            throw new IllegalArgumentException("Required argument \"kpiId\" is missing and does not have an android:defaultValue");
        }
        return returnValue;
    }

    @SuppressWarnings("unchecked")
    public String getKpiId() {
        return (String) arguments.get("kpiId");
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || KpiDetailFragmentArgs.class != object.getClass()) {
            return false;
        }
        KpiDetailFragmentArgs that = (KpiDetailFragmentArgs) object;
        if (arguments.containsKey("kpiId") != that.arguments.containsKey("kpiId")) {
            return false;
        }
        if (getKpiId() != null ? !getKpiId().equals(that.getKpiId()) : that.getKpiId() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Starts from 1 and folds in kpiId with the usual 31 multiplier, so a null id gives 31.
        result = 31 * result + (getKpiId() != null ? getKpiId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "KpiDetailFragmentArgs{"
            + "kpiId=" + getKpiId()
            + "}";
    }
}
