// Stand-in for kotlin.Unit under its renamed name: a is Unit.INSTANCE (kotlin.Unit is final).
package e0;

import kotlin.Unit;

public final class j {
    public static final Unit a = Unit.INSTANCE;

    private j() {
    }
}
