package app.session;

import android.app.Activity;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;

/**
 * Helpers of the signature check (app.ui.signature.SignatureVerifier): the app's signing
 * certificates and their digests in hex.
 */
public final class SignatureUtils {
    private static final char[] HEX_DIGITS = "0123456789abcdef".toCharArray();

    private SignatureUtils() {
    }

    /**
     * The code hides the expected values of the check in encoded text. No decoder for it is written
     * here: the text is handed back as it is, so a signature never matches it and the check fails
     * closed (the activity is finished).
     */
    public static String undecode(String encoded) {
        return encoded;
    }

    // The certificates that signed this app.
    public static Signature[] getSignatures(Activity activity) {
        PackageManager packageManager = activity.getPackageManager();
        String packageName = activity.getPackageName();
        try {
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                return info.signingInfo != null ? info.signingInfo.getApkContentsSigners() : new Signature[0];
            }
            PackageInfo info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            return info.signatures != null ? info.signatures : new Signature[0];
        } catch (PackageManager.NameNotFoundException e) {
            return new Signature[0];
        }
    }

    public static String encodeHex(byte[] bytes) {
        char[] hex = new char[bytes.length * 2];
        for (int index = 0; index < bytes.length; index++) {
            hex[index * 2] = HEX_DIGITS[(bytes[index] >> 4) & 0xF];
            hex[index * 2 + 1] = HEX_DIGITS[bytes[index] & 0xF];
        }
        return new String(hex);
    }
}
