/*
 * A value type with no fields. Every TranslationHeader equals every other one, all of them share
 * hash code 0, and toString always returns the same fixed text.
 */
package app.session;

public final class TranslationHeader implements c.c.a.a.h {
    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TranslationHeader) {
                if (e0.n.c.g.b(null, null)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "SingleTranslationHeader(translation=null)";
    }
}
