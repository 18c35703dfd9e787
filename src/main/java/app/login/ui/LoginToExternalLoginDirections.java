/*
 * Describes one navigation step for z.s.l: a() gives the action id, and b() packs the single
 * externalLoginParams argument into a Bundle. The constructor rejects a null parameter and stores
 * it in the arguments map. getExternalLoginParams, b, equals, hashCode and toString all read that
 * map.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.velrerio.app.R;
import com.velrerio.app.views.login.external.ExternalLoginParams;

import java.io.Serializable;
import java.util.HashMap;

import z.s.l;

public class LoginToExternalLoginDirections implements l {
    public final HashMap arguments = new HashMap();

    public LoginToExternalLoginDirections(ExternalLoginParams externalLoginParams, LoginDirectionsMarker marker) {
        if (externalLoginParams == null) {
            throw new IllegalArgumentException("Argument \"externalLoginParams\" is marked as non-null but was passed a null value.");
        }
        this.arguments.put("externalLoginParams", externalLoginParams);
    }

    @Override // z.s.l
    public Bundle b() {
        Bundle bundle = new Bundle();
        // If the key is absent, an empty Bundle is returned.
        if (this.arguments.containsKey("externalLoginParams")) {
            ExternalLoginParams externalLoginParams = (ExternalLoginParams) this.arguments.get("externalLoginParams");
            // Uses putParcelable when the type is Parcelable, and also for a null value. Otherwise
            // it falls back to putSerializable, and a type that is neither throws
            // UnsupportedOperationException when b() runs.
            if (Parcelable.class.isAssignableFrom(ExternalLoginParams.class) || externalLoginParams == null) {
                bundle.putParcelable("externalLoginParams", (Parcelable) Parcelable.class.cast(externalLoginParams));
            } else {
                if (!Serializable.class.isAssignableFrom(ExternalLoginParams.class)) {
                    throw new UnsupportedOperationException(ExternalLoginParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
                bundle.putSerializable("externalLoginParams", (Serializable) Serializable.class.cast(externalLoginParams));
            }
        }
        return bundle;
    }

    @Override // z.s.l
    public int a() {
        return R.id.action_loginFragment_to_externalLoginFragment;
    }

    public ExternalLoginParams getExternalLoginParams() {
        return (ExternalLoginParams) this.arguments.get("externalLoginParams");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires exactly the same class, so a subclass instance never equals this one. It then
        // compares key presence and the params with a null-safe equals.
        if (obj == null || LoginToExternalLoginDirections.class != obj.getClass()) {
            return false;
        }
        LoginToExternalLoginDirections loginToExternalLoginDirections = (LoginToExternalLoginDirections) obj;
        if (this.arguments.containsKey("externalLoginParams") != loginToExternalLoginDirections.arguments.containsKey("externalLoginParams")) {
            return false;
        }
        return getExternalLoginParams() == null ? loginToExternalLoginDirections.getExternalLoginParams() == null : getExternalLoginParams().equals(loginToExternalLoginDirections.getExternalLoginParams());
    }

    public int hashCode() {
        // Computes (hash(params) + 31) * 31 plus a fixed constant. A null params counts as 0,
        // which gives 961 plus that constant.
        return ((getExternalLoginParams() != null ? getExternalLoginParams().hashCode() : 0) + 31) * 31 + 2131361866;
    }

    public String toString() {
        // The output names the action by its numeric id, followed by the params' own toString.
        return "ActionLoginFragmentToExternalLoginFragment(actionId=" + R.id.action_loginFragment_to_externalLoginFragment + "){externalLoginParams=" + getExternalLoginParams() + "}";
    }
}
