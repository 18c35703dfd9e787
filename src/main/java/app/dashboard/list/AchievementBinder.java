/*
 * Consumes (achievement, money) pairs and draws them on an AchievementGraph through
 * ViewUtils.bindAchievementGraph. A text form of the achievement is built by CurrencyFormatter
 * using the current profile's precision.
 */
package app.dashboard.list;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;
import com.velrerio.app.views.dashboard.graphs.AchievementGraph;

import app.di.ViewUtils;
import app.session.CurrencyFormatter;
import app.session.Money;

import io.reactivex.functions.Consumer;
import kotlin.Pair;

public final class AchievementBinder<T> implements Consumer {
    public AchievementBinder(DashboardPayoutFragment fragment, AchievementGraph graph) {
        this.fragment = fragment;
        this.graph = graph;
    }

    @Override
    public void accept(Object value) {
        Pair it = (Pair)value;
        AchievementGraph achievementGraph = this.graph;
        // The first element must be a non-null Number, since it is unboxed to a double here.
        double achievement = ((Number)it.getFirst()).doubleValue();
        Object second = it.getSecond();
        DashboardProfile profile = this.fragment.getViewModel().currentProfile.getValue();
        int precision;
        // Without a current profile, precision 0 is passed to the formatter.
        if (profile != null) {
            precision = profile.getAchievementPrecision();
        } else {
            precision = 0;
        }

        ViewUtils.bindAchievementGraph(achievementGraph, achievement, (Money)second, CurrencyFormatter.format$default(CurrencyFormatter.INSTANCE, achievement, (Integer)null, precision, (String)null, false, 24), true);
    }

    public final DashboardPayoutFragment fragment;
    public final AchievementGraph graph;
}
