/*
 * Stateless String callback used through the shared INSTANCE; a non-String value fails the cast
 * with ClassCastException.
 */
package app.dashboard;

public final class StringIgnorer<T> implements c0.b.r.e {
    public static final StringIgnorer INSTANCE = new StringIgnorer<>();

    // Discards the emitted value.
    @Override
    public void c(Object obj) {
        String str = (String) obj;
    }
}
