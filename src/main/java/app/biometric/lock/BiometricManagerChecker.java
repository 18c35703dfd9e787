/*
 * Answers BiometricChecker through AndroidX BiometricManager, which is created once from the given
 * context and queried on each call.
 */
package app.biometric.lock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;

public final class BiometricManagerChecker implements BiometricChecker {

    @NonNull
    public final BiometricManager canAuthenticate;

    public BiometricManagerChecker(@NonNull final Context context) {
        canAuthenticate = BiometricManager.from(context);
    }

    @Override
    public boolean canAuthenticate() {
        // Either weak biometrics or a device credential is accepted; any status other than
        // BIOMETRIC_SUCCESS gives false.
        return canAuthenticate.canAuthenticate(
            BiometricManager.Authenticators.BIOMETRIC_WEAK
                | BiometricManager.Authenticators.DEVICE_CREDENTIAL) == BiometricManager.BIOMETRIC_SUCCESS;
    }
}
