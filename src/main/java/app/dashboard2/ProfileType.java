/*
 * Names three profile kinds, each with a fixed integer code: 1, 5 and 8.
 */
package app.dashboard2;

public enum ProfileType {
    DEFAULT(1),
    USER(5),
    PAYEE(8);

    public final int code;

    ProfileType(int code) {
        this.code = code;
    }
}
