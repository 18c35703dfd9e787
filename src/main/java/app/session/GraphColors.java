/*
 * The colours an achievement graph is drawn with: the colour stops of its arc, from no achievement
 * to full achievement.
 */
package app.session;

import java.util.Arrays;

public final class GraphColors {
    public final int[] colors;

    public GraphColors(int[] colors) {
        this.colors = colors;
    }

    public final int[] getColors() {
        return colors;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof GraphColors && Arrays.equals(colors, ((GraphColors) other).colors));
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(colors);
    }

    @Override
    public String toString() {
        return "GraphColors(colors=" + Arrays.toString(colors) + ")";
    }
}
