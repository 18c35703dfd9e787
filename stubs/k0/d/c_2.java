// Stand-in for org.slf4j.LoggerFactory under its renamed name: b is getLogger(Class), c is
// getLogger(String).
package k0.d;

import org.slf4j.LoggerFactory;

public final class c_2 {
    private c_2() {
    }

    public static b b(Class<?> clazz) {
        return new b(LoggerFactory.getLogger(clazz));
    }

    public static b c(String name) {
        return new b(LoggerFactory.getLogger(name));
    }
}
