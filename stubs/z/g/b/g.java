// Stand-in for the R8 helper that names a tracked level. The levels are the ordinals of an event enum
// that is not in the tree, so a level is named by its number.
package z.g.b;

public final class g {
    private g() {
    }

    public static String h(int level) {
        return String.valueOf(level);
    }
}
