package app.dashboard.list;

import static org.junit.Assert.assertTrue;

import com.velrerio.app.R;
import com.velrerio.app.SignedIn;
import com.velrerio.app.views.dashboard.Taps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The period button opens the period choice; another period reloads the KPI tiles with its values. */
@RunWith(RobolectricTestRunner.class)
public class PeriodChoiceTest {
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
    public void choosingAnotherPeriodReloadsTheTiles() throws Exception {
        app.waitForText("265,000 $");
        app.main.findViewById(R.id.period_button).performClick();
        SignedIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        Taps.clickText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Q3 2026");
        app.waitForText("410,000 $");
        assertTrue(app.shown().contains("Q3 2026"));
    }
}
