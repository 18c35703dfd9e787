// Stand-in for org.threeten.bp.OffsetDateTime under its renamed name (final, so only its static
// member is handed on): q is now().
package k0.e.a;

import org.threeten.bp.OffsetDateTime;

public final class i {
    private i() {
    }

    public static OffsetDateTime q() {
        return OffsetDateTime.now();
    }
}
