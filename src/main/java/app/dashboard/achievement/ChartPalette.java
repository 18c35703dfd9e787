/*
 * Collects three colours from KpiColors at construction: the achievement bar colours, the
 * over-achievement gradient and the non-achievement colours. Each is passed through c.h.a.a.j to
 * produce a single int.
 */
package app.dashboard.achievement;

import android.content.Context;

import app.session.KpiColors;

public final class ChartPalette {
    public final int accentColor;
    public final int primaryColor;
    public final int secondaryColor;

    public ChartPalette(Context context) {
        e0.n.c.g.f(context, "context");
        KpiColors kpiColors = KpiColors.INSTANCE;
        this.primaryColor = c.h.a.a.j(KpiColors.achievementBarColors());
        this.secondaryColor = c.h.a.a.j((int[]) KpiColors.overAchievementBarGradient.getValue());
        this.accentColor = c.h.a.a.j(KpiColors.noneAchievementBarColors());
    }
}
