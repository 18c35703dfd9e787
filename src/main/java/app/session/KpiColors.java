/*
 * The colours of the KPI bars, arcs and scores. Each array runs from the low end of a bar or arc to
 * its high end. The colours that come from resources are read on first use.
 */
package app.session;

import androidx.core.content.ContextCompat;

import com.velrerio.app.R;
import com.velrerio.app.VelrerioApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class KpiColors {
    public static final KpiColors INSTANCE = new KpiColors();

    private static final int RED = 0xFFE4002B;
    private static final int ORANGE = 0xFFFF8200;
    private static final int AMBER = 0xFFFFB81C;
    private static final int LIGHT_GREEN = 0xFF78BE20;
    private static final int GREEN = 0xFF00A65A;
    private static final int TEAL = 0xFF00B2A9;
    private static final int BLUE = 0xFF0072CE;
    private static final int LIGHT_BLUE = 0xFF71C5E8;
    private static final int PURPLE = 0xFF8246AF;
    private static final int GRAY = 0xFFB1B3B3;
    private static final int DARK_GRAY = 0xFF75787B;

    // Personal achievement, from none to full.
    public static final Lazy<int[]> personalProgressGradient = LazyKt.lazy(() -> new int[]{RED, AMBER, GREEN});
    // The same, in the lighter tones of the simulation bar.
    public static final Lazy<int[]> personalProgressLightGradient = LazyKt.lazy(() -> new int[]{
            lighten(RED), lighten(AMBER), lighten(GREEN)});
    // Achievement above 100%.
    public static final Lazy<int[]> overAchievementBarGradient = LazyKt.lazy(() -> new int[]{GREEN, TEAL});
    // The score of the current (not simulated) achievement.
    public static final Lazy<Integer> scoreNormal = LazyKt.lazy(() ->
            ContextCompat.getColor(VelrerioApplication.getAppContext(), R.color.kpi_simulation_score_normal));
    // The score and text of a simulated achievement.
    public static final Lazy<Integer> scoreSimulation = LazyKt.lazy(() -> PURPLE);
    public static final Lazy<Integer> simulationText = LazyKt.lazy(() -> PURPLE);

    private KpiColors() {
    }

    public static int[] achievementBarColors() {
        return new int[]{TEAL, GREEN};
    }

    public static int[] noneAchievementBarColors() {
        return new int[]{GRAY, DARK_GRAY};
    }

    // One colour per performance range of a team, from low to over-achieving.
    public static int[] teamProgressColors() {
        return new int[]{RED, ORANGE, AMBER, LIGHT_GREEN, GREEN};
    }

    public static int[] teamColors() {
        return new int[]{LIGHT_BLUE, BLUE};
    }

    // Half way to white.
    private static int lighten(int color) {
        int r = (color >> 16) & 0xFF;
        int g = (color >> 8) & 0xFF;
        int b = color & 0xFF;
        return 0xFF000000 | ((r + 255) / 2 << 16) | ((g + 255) / 2 << 8) | ((b + 255) / 2);
    }
}
