package com.velrerio.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;

import com.velrerio.api.passport.PassportApiClient;
import com.velrerio.app.utils.SingleFullScreenActivity;
import com.velrerio.app.views.splash.StartActivity;

import java.net.URI;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Test helper: starts the backend stand-in, signs in from the app's start as a user does and opens MainActivity. */
public final class SignedIn {
    private static int port;

    public final BackendServer backend;
    public final Activity start;
    public final MainActivity main;

    private SignedIn(BackendServer backend, Activity start, MainActivity main) {
        this.backend = backend;
        this.start = start;
        this.main = main;
    }

    /** Signs in as the sample data's user, chooses the first tenant and opens the dashboard container. */
    public static SignedIn open() throws Exception {
        return open(Paths.get("stubs/backend/sample-data.json"), 0);
    }

    /** Signs in over the data file, chooses the tenant at the index of the list and opens the dashboard container. */
    public static SignedIn open(Path dataFile, int tenant) throws Exception {
        BackendServer backend = startBackend(dataFile);
        Activity start = startApp();
        MainActivity main = signIn(start, tenant);
        return new SignedIn(backend, start, main);
    }

    /** The app's start (the login screen), as installed from the Play store: sign-in is only offered to such an app. */
    public static Activity startApp() {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setInstallSourceInfo(pkg, "com.android.vending", "com.android.vending");
        return Robolectric.buildActivity(StartActivity.class).setup().get();
    }

    /** Signs in on the login screen as the sample data's user, chooses the tenant at the index and accepts the cookie policy if asked. */
    public static MainActivity signIn(Activity start, int tenant) throws InterruptedException {
        MainActivity main = openMain(start, tenant);
        Intent cookies = shadowOf(main).getNextStartedActivity();
        if (cookies != null) {
            ActivityController<SingleFullScreenActivity> policy = Robolectric.buildActivity(SingleFullScreenActivity.class, cookies).setup();
            policy.get().findViewById(R.id.accept_button).performClick();
            settle(2);
            policy.pause().stop().destroy();
        }
        return main;
    }

    /** Signs in on the login screen as the sample data's user, chooses the tenant at the index; the started main activity. */
    public static MainActivity openMain(Activity start, int tenant) throws InterruptedException {
        ((TextView) start.findViewById(R.id.loginTextInputEditText)).setText("alex.morgan@northwind.example");
        start.findViewById(R.id.login_button).performClick();
        settle(40);
        ((TextView) start.findViewById(R.id.passwordTextInputEditText)).setText("Tulip-42-Harbor");
        start.findViewById(R.id.login_button).performClick();
        waitFor(() -> {
            RecyclerView tenants = start.findViewById(R.id.recyclerView);
            if (tenants != null) texts(tenants, new ArrayList<>());
            return tenants != null && tenants.getChildCount() > tenant;
        });
        ((RecyclerView) start.findViewById(R.id.recyclerView)).getChildAt(tenant).performClick();
        waitFor(() -> shadowOf(start).peekNextStartedActivity() != null);
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, next).setup().get();
    }

    /**
     * Starts the backend stand-in over the sample data. The app reads the passport URL once per class loader,
     * so every test of a class gets a fresh server on the port of the first one.
     */
    public static BackendServer startBackend() throws Exception {
        return startBackend(Paths.get("stubs/backend/sample-data.json"));
    }

    public static BackendServer startBackend(Path dataFile) throws Exception {
        BackendServer backend = BackendServer.start(dataFile, port);
        port = URI.create(backend.baseUrl()).getPort();
        System.setProperty(PassportApiClient.URL_SETTING, backend.baseUrl());
        return backend;
    }

    public void close() {
        backend.stop();
    }

    /** Runs the main looper for steps × 50 ms of real time, so that background requests answer. */
    public static void settle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    /** Waits up to 30 s for the condition, then asserts it. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) settle(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(condition.getAsBoolean());
    }

    /** Collects the texts of the view tree; lists are laid out first so that their rows exist. */
    public static List<String> texts(View view, List<String> out) {
        if (view instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) view;
            // a list whose items arrived but shows no rows yet is laid out afresh
            if (list.getChildCount() == 0 && list.getAdapter() != null && list.getAdapter().getItemCount() > 0) list.forceLayout();
            view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 1080, 4000);
        }
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
        }
        return out;
    }

    /** The first text view under the root that shows the text, or null. */
    public static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first fragment of the type under the manager, its children included, or null. */
    public static <T extends Fragment> T fragment(FragmentManager manager, Class<T> type) {
        for (Fragment fragment : manager.getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
            T child = fragment(fragment.getChildFragmentManager(), type);
            if (child != null) return child;
        }
        return null;
    }

    /** The texts now shown in the main activity. */
    public List<String> shown() {
        return texts(main.getWindow().getDecorView(), new ArrayList<>());
    }

    /** Waits until the main activity shows the text. */
    public void waitForText(String text) throws InterruptedException {
        waitFor(() -> shown().contains(text));
    }
}
