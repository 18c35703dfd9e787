package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowView;

/** After sign-in and the tenant choice, the dashboard lists the KPI tiles computed from the server's grids; pulling it down reloads them, with the screen's subscriptions as they were. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DashboardTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        // Views are drawn, so that the refresh spinner's animation runs to its end as on a device.
        ShadowView.setUseRealDrawTraversals(true);
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
        ShadowView.setUseRealDrawTraversals(false);
    }

    @Test
    public void dashboardShowsTheKpiTiles() throws Exception {
        app.waitForText("Revenue");
        assertTrue(app.shown().contains("New accounts"));
        // Each tile's weighting, in percent.
        assertTrue(app.shown().contains("60%") && app.shown().contains("40%"));
    }

    @Test
    public void pullToRefreshEndsWhenTheReloadAnswers() throws Exception {
        app.waitForText("Revenue");
        SwipeRefreshLayout swipe = (SwipeRefreshLayout) app.main.findViewById(R.id.dashboard_coordinator).getParent();
        io.reactivex.disposables.CompositeDisposable subscriptions = SignedIn.fragment(app.main.getSupportFragmentManager(), DashboardPayoutFragment.class).getDisposeBag();
        int subscribed = subscriptions.size();
        long t = SystemClock.uptimeMillis();
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        float[] ys = {10, 60, 700, 700};
        for (int i = 0; i < 4; i++) swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        assertTrue(swipe.isRefreshing());
        // The spinner settles, the dashboard reloads the same data and the spinner stops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        SignedIn.waitFor(() -> !swipe.isRefreshing());
        // The reloaded dashboard adds no subscriptions of its own.
        SignedIn.settle(4);
        assertEquals(subscribed, subscriptions.size());
    }
}
