// Stand-in for org.slf4j.LoggerFactory under its other renamed spelling (from Kotlin code); the
// same as k0.d.c_2: b is getLogger(Class).
package k0.d;

public final class c {
    private c() {
    }

    public static b b(Class<?> clazz) {
        return c_2.b(clazz);
    }
}
