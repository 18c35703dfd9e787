package com.velrerio.app.views.dashboard;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.app.MainActivity;
import com.velrerio.app.R;
import com.velrerio.app.views.splash.StartActivity;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After sign-in and the tenant choice, the dashboard lists the KPI tiles computed from the server's grids. */
@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    private BackendServer backend;

    @After
    public void stop() {
        backend.stop();
    }

    private static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void texts(View view, List<String> out) {
        if (view instanceof RecyclerView) {
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    @Test
    public void dashboardShowsTheKpiTiles() throws Exception {
        backend = BackendServer.start(Paths.get("stubs/backend/sample-data.json"));
        System.setProperty(PassportApiClient.URL_SETTING, backend.baseUrl());
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending");
        Activity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        ((TextView) start.findViewById(R.id.loginTextInputEditText)).setText("alex.morgan@northwind.example");
        start.findViewById(R.id.login_button).performClick();
        settle(40);
        ((TextView) start.findViewById(R.id.passwordTextInputEditText)).setText("Tulip-42-Harbor");
        start.findViewById(R.id.login_button).performClick();
        RecyclerView tenants = null;
        for (int i = 0; i < 200 && (tenants == null || tenants.getChildCount() == 0); i++) {
            settle(1);
            tenants = start.findViewById(R.id.recyclerView);
            if (tenants != null) texts(tenants, new ArrayList<>());
        }
        tenants.getChildAt(0).performClick();
        settle(40);
        Intent main = shadowOf(start).getNextStartedActivity();
        assertTrue(main.getComponent().getClassName().equals(MainActivity.class.getName()));

        Activity activity = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        List<String> shown = new ArrayList<>();
        for (int i = 0; i < 100 && !shown.contains("Revenue"); i++) {
            settle(2);
            shown.clear();
            texts(activity.getWindow().getDecorView(), shown);
        }
        assertTrue(shown.contains("Revenue"));
        assertTrue(shown.contains("New accounts"));
    }
}
