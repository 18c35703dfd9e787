/*
 * Builds the keys under which per-user and per-tenant data is stored: the SHA-256 of the id, in
 * hexadecimal (HashKt.sha256Hex), so that no user or tenant id appears in a file name.
 */
package app.session;

public final class SessionKeys {
    private SessionKeys() {
    }

    public static String hash(String value) {
        return HashKt.sha256Hex(value);
    }
}
