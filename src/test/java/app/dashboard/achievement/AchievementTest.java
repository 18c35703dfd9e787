package app.dashboard.achievement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The overall achievement on the personal dashboard opens the achievements: each KPI's achievement and the overall one; closed, they end their subscriptions. */
@RunWith(RobolectricTestRunner.class)
public class AchievementTest {
    private SignedIn app;

    @Before
    public void signIn() throws Exception {
        app = SignedIn.open();
    }

    @After
    public void stop() {
        app.close();
    }

    @Test
    public void achievementsShowEachKpiAndTheOverallAchievement() throws Exception {
        app.waitForText("Revenue");
        app.main.findViewById(R.id.achievement_container).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        View achievements = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // The overall achievement: the KPIs' achievements weighted by their attainment weights.
        SignedIn.waitFor(() -> SignedIn.texts(achievements, new java.util.ArrayList<>()).stream().anyMatch(text -> text.startsWith("63.4%\n")));
        java.util.List<String> shown = SignedIn.texts(achievements, new java.util.ArrayList<>());
        assertTrue(shown.contains("Revenue") && shown.contains("63.1"));
        assertTrue(shown.contains("New accounts") && shown.contains("63.6"));
        // Closed, the achievements end their subscriptions.
        AchievementFragment fragment = SignedIn.fragment(app.main.getSupportFragmentManager(), AchievementFragment.class);
        assertFalse(fragment.disposeBag.isDisposed());
        ShadowDialog.getLatestDialog().dismiss();
        SignedIn.settle(2);
        assertTrue(fragment.disposeBag.isDisposed());
    }
}
