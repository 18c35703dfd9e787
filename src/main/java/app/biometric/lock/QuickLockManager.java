/*
 * Stores the chosen LockOption as its ordinal in private SharedPreferences and decides whether to
 * lock by comparing a given time against lastBackgroundTime. Nothing in this class sets
 * lastBackgroundTime, so shouldLock returns false until it is assigned from outside. Reading the
 * option also resets it to OFF whenever the checker reports that no authentication is available.
 */
package app.biometric.lock;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Date;

public final class QuickLockManager {

    @NonNull
    public final Context context;
    @NonNull
    public final BiometricChecker biometricChecker;

    public QuickLockManager(@NonNull Context context, @NonNull BiometricChecker checker) {
        this.context = context;
        this.biometricChecker = checker;
        prefs = this.context.getSharedPreferences("BIOMETRIC_VELRERIO", Context.MODE_PRIVATE);
        prefsKey = "ubtrr8n34fv84v,psdsd";
    }

    @NonNull
    public SharedPreferences prefs;
    @NonNull  public String prefsKey;
    @Nullable public Date   lastBackgroundTime;

    public final boolean isBiometricAvailable() { return biometricChecker.canAuthenticate(); }

    /**
     * Lock is needed when it is enabled and the app stayed away longer than the chosen timeout.
     */
    public final boolean shouldLock(@NonNull Date date) {
        Date lastBackgroundTime = this.lastBackgroundTime;
        boolean isBiometricEnabled = getLockStatus() != LockOption.OFF;
        if (!(isBiometricEnabled && isBiometricAvailable())){
            return false;
        }
        if (lastBackgroundTime != null) {
            LockOption status = getLockStatus();
            long difTime = date.getTime() - lastBackgroundTime.getTime();
            // The comparison is strictly greater. With MIN_2 (120000 ms) and a background time
            // 300000 ms ago, 300000 > 120000, so the app locks; a gap of exactly 120000 ms does
            // not lock.
            if (difTime > status.timeoutMillis) {
                return true;
            }
        }
        return false;
    }


    @NonNull
    public final LockOption getLockStatus() {
        // Reading has a side effect: when authentication is unavailable, OFF is persisted and
        // overwrites the stored choice.
        if (!isBiometricAvailable()) setLockStatus(LockOption.OFF);
        // the stored ordinal defaults to OFF
        int indexOption = prefs.getInt(prefsKey, 4);
        // The stored value indexes values(), so reordering the enum constants changes the meaning
        // of saved settings.
        return LockOption.values()[indexOption];
    }

    @SuppressLint({"ApplySharedPref"})
    public final void setLockStatus(@NonNull LockOption status) {
        prefs.edit().putInt(prefsKey, status.ordinal()).commit();
    }
}
