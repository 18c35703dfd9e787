/*
 * Sets up the app process when it starts. onCreate stores itself and its context in static fields,
 * reads the installed version name and builds the dependency component. It then installs the
 * database-backed translation service and registers six activity lifecycle callbacks. The same
 * component serves as the session component, and release swaps in a new one. An analytics client
 * is built on first use from a token in the manifest meta-data. The nested tracker counts started
 * activities and records the quick lock manager's background time each time that count falls to
 * zero.
 */
package com.velrerio.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import app.biometric.lock.QuickLockLifecycleCallbacks;
import app.dashboard2.Version;
import app.di.ApiModule;
import app.di.AppComponent;
import app.di.AppContextHolder;
import app.di.AppGraph;
import app.di.AppModule;
import app.di.ContextModule;
import app.di.PrefsModule;
import app.di.SessionComponent;
import app.di.SessionModule;
import app.session.ActivityLifecycleAdapter;
import app.session.EmulatorCheckCallbacks;
import app.session.KickerData;
import app.session.RestrictedActivityCallbacks;
import app.translation.AppServiceLocator;
import app.translation.TranslationDatabase;
import app.ui.signature.SignatureVerifier;

import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.velrerio.app.translation.PersistentTranslationService;

import java.util.Date;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The application: builds the app's component, keeps the application context for the code that
 * reaches it statically, and registers the activity lifecycle callbacks (session kicker, quick lock,
 * signature, emulator and restricted-activity checks).
 */
public class VelrerioApplication extends Application implements AppGraph {
    // Manifest meta-data that holds the analytics project token.
    public static final String ANALYTICS_TOKEN_KEY = "com.velrerio.app.ANALYTICS_TOKEN";

    /**
     * These three fields are set to the same instance in onCreate; getAppContext and getInstance
     * read instance, so calling them before onCreate yields a NullPointerException or null.
     */
    public static VelrerioApplication instance;
    public static VelrerioApplication Companion;
    public static VelrerioApplication nullInstance;
    public static Context appContext;
    /**
     * Both hold the same Version, built once from the package's versionName.
     */
    public static Version version;
    public static Version appVersion;
    // The analytics client (MixpanelAPI), made on first use.
    public static final Lazy<c.f.a.c.r> lazyClient = LazyKt.lazy(VelrerioApplication::createAnalyticsClient);

    /**
     * Replaced as a whole by release; getSessionComponent and the tracker read whichever component
     * is current.
     */
    public AppComponent component;
    public KickerData kickerData;

    @Override
    public void onCreate() {
        super.onCreate();
        // The statics are filled before any step below, so static lookups made from those steps
        // already see this instance.
        instance = this;
        Companion = this;
        nullInstance = this;
        appContext = getApplicationContext();
        try {
            // Failing to find the package info of the app's own package is rethrown unchecked,
            // which stops start-up.
            version = new Version(getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        appVersion = version;

        component = createComponent();
        AppServiceLocator.install(new PersistentTranslationService(this, TranslationDatabase.create(this).localizationDao()));
        kickerData = new KickerData(this);
        // kickerData is kept in a field as well as registered, so it stays reachable after
        // onCreate.
        registerActivityLifecycleCallbacks(kickerData);
        registerActivityLifecycleCallbacks(new QuickLockLifecycleCallbacks());
        registerActivityLifecycleCallbacks(new SignatureVerifier());
        registerActivityLifecycleCallbacks(new EmulatorCheckCallbacks());
        registerActivityLifecycleCallbacks(new RestrictedActivityCallbacks());
        // BackgroundTimeTracker is an inner class that reads component on each stop, so after a
        // release it uses the new component.
        registerActivityLifecycleCallbacks(new BackgroundTimeTracker());
    }

    public static Context getAppContext() {
        return instance.getApplicationContext();
    }

    public static VelrerioApplication getInstance() {
        return instance;
    }

    public AppComponent createComponent() {
        return new AppComponent(new AppContextHolder(this), new ApiModule(), new AppModule(), new ContextModule(),
                new PrefsModule(), new SessionModule(), null);
    }

    @Override
    public SessionComponent getSessionComponent() {
        return component;
    }

    // Drops the session's objects (on logout or an ended session): the next screens get new ones.
    @Override
    public void release() {
        // Any code still holding the previous component keeps its objects; only later calls to
        // getSessionComponent see the new ones.
        component = createComponent();
    }

    private static c.f.a.c.r createAnalyticsClient() {
        Context context = getAppContext();
        String token;
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // With no meta-data bundle, or no entry under the key, the default passed to getString
            // is used.
            token = info.metaData != null ? info.metaData.getString(ANALYTICS_TOKEN_KEY, "") : "";
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
        // The Mixpanel instance for this context and token is wrapped in c.f.a.c.r, the type that
        // lazyClient yields.
        return new c.f.a.c.r(MixpanelAPI.getInstance(context, token));
    }

    /**
     * Notes when the app went to the background (no activity started), the time the quick lock
     * compares its timeout with.
     */
    public final class BackgroundTimeTracker extends ActivityLifecycleAdapter {
        /**
         * Counts starts minus stops across all activities; with two started and one stopped it
         * reads 1.
         */
        public int startedActivities;

        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            startedActivities--;
            // Only the drop to zero records the time: when one activity opens another, the new one
            // starts before the old one stops, so the count goes 1, 2, 1 and never reaches zero.
            if (startedActivities == 0) {
                component.getQuickLockManager().lastBackgroundTime = new Date();
            }
        }
    }
}
