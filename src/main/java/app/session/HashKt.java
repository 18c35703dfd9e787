/*
 * Hashes a string with SHA-256 and returns the digest as uppercase hexadecimal, two characters per
 * byte.
 */
package app.session;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class HashKt {
    public static final String sha256Hex(String input) {
        try {
            e0.n.c.g.f(input, "input");
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            // The string is encoded with the charset UTF-8 before hashing, so equal text always
            // produces equal hex.
            byte[] bytes = input.getBytes(kotlin.text.Charsets.UTF_8);
            e0.n.c.g.e(bytes, "(this as java.lang.String).getBytes(charset)");
            byte[] digest = instance.digest(bytes);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            e0.n.c.g.e(digest, "bytes");
            for (byte b : digest) {
                // The shifted value is masked because byte is signed. For example, byte -1 gives
                // (b >> 4) & 15 = 15 and b & 15 = 15, which produces "FF".
                sb.append("0123456789ABCDEF".charAt((b >> 4) & 15));
                sb.append("0123456789ABCDEF".charAt(b & 15));
            }
            String hex = sb.toString();
            e0.n.c.g.e(hex, "result.toString()");
            return hex;
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256. The checked exception is rethrown
            // unchanged rather than wrapped.
            throw sneakyThrow(e);
        }
    }

    /** Rethrows a checked exception without declaring it. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
