/*
 * Emits a fixed list of two dashboard profiles, one personal and one team, and then completes;
 * getDashboardProfiles shares the single INSTANCE.
 */
package app.dashboard.simulation;

import app.dashboard.model.KpiDemoData;
import app.dashboard.model.PerformanceScope;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ProfilesSource<T> implements ObservableOnSubscribe<List<? extends DashboardProfile>> {

    public static final ProfilesSource INSTANCE = new ProfilesSource();

    @Override
    public final void subscribe(ObservableEmitter it) {
        Intrinsics.checkNotNullParameter(it, "it");

        KpiDemoData demoData = KpiDemoData.INSTANCE;
        List<DashboardProfile> profiles = new ArrayList<>();
        // The id "personal_1" contains no "sales", so KpiSource builds one personal model for this
        // profile.
        profiles.add(new DashboardProfile("personal_1", "Robin Hale", PerformanceScope.PERSONAL, true, true, false, false,
                false, 0, 0, null));
        // The id "sales_us" contains "sales", which sends KpiSource down the two-team branch with
        // grouped team KPIs.
        profiles.add(new DashboardProfile("sales_us", "Sales Team", PerformanceScope.TEAM, false, true, false, false, false, 0,
                0, null));

        it.onNext(profiles);
        it.onComplete();
    }
}
