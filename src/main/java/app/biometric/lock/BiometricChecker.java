package app.biometric.lock;

/**
 * biometric checker
 *
 * @see BiometricManagerChecker
 */
public interface BiometricChecker {

    /**
     * detect whether biometric or device credential authentication is available on this device.
     *
     * @return boolean.
     */
    boolean canAuthenticate();
}
