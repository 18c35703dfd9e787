package app;

import app.biometric.lock.QuickLockManager;

/**
 * The component as the activity lifecycle callbacks see it: the quick lock's check.
 */
public interface ActivityComponent {

    QuickLockManager getBiometricChecker();
}
