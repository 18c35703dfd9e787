/*
 * Rebuilds the externalLoginParams argument from a Bundle and fails fast when it is absent, of an
 * unsupported type or null. Callers read the result through getExternalLoginParams, and equals and
 * hashCode compare it by value.
 */
package app.login.ui.external;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrerio.app.views.login.external.ExternalLoginParams;

import java.io.Serializable;
import java.util.HashMap;

public class ExternalLoginFragmentArgs {

    public final HashMap arguments = new HashMap();

    public static ExternalLoginFragmentArgs fromBundle(Bundle bundle) {
        ExternalLoginFragmentArgs externalLoginFragmentArgs = new ExternalLoginFragmentArgs();
        // Setting the class loader lets bundle.get rebuild the stored ExternalLoginParams object
        // using this app's classes.
        bundle.setClassLoader(ExternalLoginFragmentArgs.class.getClassLoader());
        // The checks run in order: a missing key, then a type that is neither Parcelable nor
        // Serializable, then a null value. Each one throws before any args object is returned.
        if (bundle.containsKey("externalLoginParams")) {
            if (Parcelable.class.isAssignableFrom(ExternalLoginParams.class) || Serializable.class.isAssignableFrom(ExternalLoginParams.class)) {
                ExternalLoginParams externalLoginParams = (ExternalLoginParams) bundle.get("externalLoginParams");
                if (externalLoginParams == null) {
                    throw new IllegalArgumentException("Argument \"externalLoginParams\" is marked as non-null but was passed a null value.");
                }
                externalLoginFragmentArgs.arguments.put("externalLoginParams", externalLoginParams);
                return externalLoginFragmentArgs;
            }
            throw new UnsupportedOperationException(ExternalLoginParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"externalLoginParams\" is missing and does not have an android:defaultValue");
    }

    public ExternalLoginParams getExternalLoginParams() {
        return (ExternalLoginParams) this.arguments.get("externalLoginParams");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires an exact class match, then the same key presence, then null-safe equality of
        // the params.
        if (obj == null || ExternalLoginFragmentArgs.class != obj.getClass()) {
            return false;
        }
        ExternalLoginFragmentArgs externalLoginFragmentArgs = (ExternalLoginFragmentArgs) obj;
        if (this.arguments.containsKey("externalLoginParams") != externalLoginFragmentArgs.arguments.containsKey("externalLoginParams")) {
            return false;
        }
        return getExternalLoginParams() == null ? externalLoginFragmentArgs.getExternalLoginParams() == null : getExternalLoginParams().equals(externalLoginFragmentArgs.getExternalLoginParams());
    }

    public int hashCode() {
        // Returns 31 plus the params hash, so null params give 31. The directions class mixes the
        // same params differently, which does no harm because neither equals matches across the
        // two classes.
        return 31 + (getExternalLoginParams() != null ? getExternalLoginParams().hashCode() : 0);
    }

    public String toString() {
        return "ExternalLoginFragmentArgs{externalLoginParams=" + getExternalLoginParams() + "}";
    }
}
