/*
 * Declares a synchronous get plus a constant INITIAL, which initialValue sets to 0.
 */
package app.dashboard2;

/**
 * Supplies a value synchronously.
 */
public interface ValueSupplier<TYPE> {

    public static final int INITIAL = initialValue();

    public TYPE get();

    static int initialValue() { return 0;}
}
