/*
 * An RxJava mapping step that pairs each incoming Money with the achievement currently held in the
 * payout fragment's view model. It emits a Pair of (achievement, money), the shape
 * AchievementBinder unpacks.
 */
package app.dashboard.list;

import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import app.session.Money;

import io.reactivex.functions.Function;
import kotlin.Pair;

public final class PayoutAchievementMapper<T, R> implements Function {
    public PayoutAchievementMapper(DashboardPayoutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object apply(Object value) {
        Money it = (Money)value;
        DashboardPayoutFragment fragment = this.fragment;
        // Read at the moment each value arrives, not when the stream is built.
        Double achievement = fragment.getViewModel().achievementService.calculator.getOverallAchievement();
        return new Pair<>(achievement, it);
    }

    public final DashboardPayoutFragment fragment;
}
