package com.velrerio.app;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.dashboard.DashboardViewModel2;
import app.di.AppComponent;
import app.landingpage.LandingPage;
import app.settings.cookies.AcceptCookieFragment;

import com.google.android.material.badge.BadgeDrawable;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrerio.app.utils.SingleFullScreenActivity;
import com.velrerio.app.views.common.VelrerioToolbar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.Arrays;
import java.util.List;

import z.b.c.i;

/**
 * The signed-in app: a toolbar, and one navigation graph per bottom navigation tab (the landing
 * pages), each in its own navigation host; the tab of the configured landing page opens first.
 */
public class MainActivity extends i {
    // Menu item of each tab, in the order of LandingPage and of getNavGraphIds().
    public static final int[] TAB_ITEM_IDS = {R.id.dashboard_navigation, R.id.people_navigation,
            R.id.notifications_navigation, R.id.documents_navigation, R.id.settings_navigation};

    // Navigation graph of each menu item.
    public final SparseIntArray graphByItem = new SparseIntArray();
    public NavController currentNavController;
    public Disposable unreadCount;
    // The tabs' titles, shown again after each language change.
    public final CompositeDisposable tabTitles = new CompositeDisposable();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_activity);
        A(findToolbar());

        Menu menu = ((BottomNavigationView) findViewCached(R.id.bottom_nav)).getMenu();
        LandingPage[] pages = LandingPage.values();
        for (int index = 0; index < pages.length; index++) {
            MenuItem item = menu.add(Menu.NONE, TAB_ITEM_IDS[index], index, pages[index].titleResource.translate());
            tabTitles.add(pages[index].titleResource.observeTranslation()
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(item::setTitle));
        }
        setupBottomNavigation(false);
        // The count of unread notifications and documents on the notifications tab, refreshed by the repository.
        unreadCount = ((AppComponent) z.z.f.b(this)).teamServiceProvider.get().getUnreadCount()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    BadgeDrawable badge = ((BottomNavigationView) findViewCached(R.id.bottom_nav)).getOrCreateBadge(R.id.notifications_navigation);
                    badge.setNumber(count);
                    badge.setVisible(count > 0);
                });
        // The cookie policy opens over the app until the user has accepted it (LoginSuccessConsumer keeps the answer).
        if (savedInstanceState == null && !((AppComponent) z.z.f.b(this)).simulationStoreProvider.get().preferences
                .getBoolean("sdnojsfnsrgnii3f39jvndofvodi", false)) {
            startActivity(new Intent(this, SingleFullScreenActivity.class)
                    .putExtra("fragmentClassName", AcceptCookieFragment.class.getName()));
        }
    }

    @Override
    protected void onDestroy() {
        unreadCount.dispose();
        tabTitles.dispose();
        super.onDestroy();
    }

    public VelrerioToolbar findToolbar() {
        return (VelrerioToolbar) findViewCached(R.id.toolbar);
    }

    public View findViewCached(int resId) {
        return findViewById(resId);
    }

    public List<Integer> getNavGraphIds() {
        return Arrays.asList(R.xml.dashboard_navigation, R.xml.people_navigation,
                R.xml.notifications_navigation, R.xml.documents_navigation,
                R.xml.settings_navigation);
    }

    /**
     * Joins the bottom navigation's items, in order, to the graphs of getNavGraphIds() and shows the
     * first tab (the landing page's, when there is one for it). No calendar feed screen exists in this
     * version, so showCalendarFeed adds no tab.
     */
    public void setupBottomNavigation(boolean showCalendarFeed) {
        BottomNavigationView bottomNav = (BottomNavigationView) findViewCached(R.id.bottom_nav);
        Menu menu = bottomNav.getMenu();
        List<Integer> graphIds = getNavGraphIds();
        for (int index = 0; index < menu.size(); index++) {
            graphByItem.put(menu.getItem(index).getItemId(), graphIds.get(index));
        }
        bottomNav.setOnNavigationItemSelectedListener(item -> {
            showTab(item.getItemId());
            return true;
        });
        bottomNav.setOnNavigationItemReselectedListener(item ->
                currentNavController.popBackStack(currentNavController.getGraph().getStartDestination(), false));

        Fragment restored = getSupportFragmentManager().getPrimaryNavigationFragment();
        if (restored instanceof NavHostFragment) {
            setCurrentNavController(((NavHostFragment) restored).getNavController());
            return;
        }
        // the user's landing page, or the tenant's when the user chose none
        LandingPage landingPage = new ViewModelProvider(this, ((AppComponent) z.z.f.b(this)).viewModelFactoryProvider.get())
                .get(DashboardViewModel2.class).landingPageRelay.G();
        int first = landingPage.ordinal() < menu.size() ? landingPage.ordinal() : 0;
        menu.getItem(first).setChecked(true);
        showTab(menu.getItem(first).getItemId());
    }

    // Shows the navigation host of a tab, made on its first selection, and detaches the others; the
    // toolbar shows the tab's name unless its screen sets a title of its own.
    public void showTab(int itemId) {
        CharSequence tabName = ((BottomNavigationView) findViewCached(R.id.bottom_nav)).getMenu().findItem(itemId).getTitle();
        setTitle(tabName);
        findToolbar().setTitle(tabName);
        FragmentManager fragmentManager = getSupportFragmentManager();
        String tag = "bottomNavigation#" + itemId;
        NavHostFragment host = (NavHostFragment) fragmentManager.findFragmentByTag(tag);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        for (Fragment fragment : fragmentManager.getFragments()) {
            if (fragment instanceof NavHostFragment && fragment != host && !fragment.isDetached()) {
                transaction.detach(fragment);
            }
        }
        if (host == null) {
            host = NavHostFragment.create(graphByItem.get(itemId));
            transaction.add(R.id.nav_host_container, host, tag);
        } else {
            transaction.attach(host);
        }
        transaction.setPrimaryNavigationFragment(host).commitNow();
        setCurrentNavController(host.getNavController());
    }

    // The toolbar's Up arrow shows while the current tab's back stack holds more than its first screen.
    public final NavController.OnDestinationChangedListener upButtonUpdater = (controller, destination, arguments) -> {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(controller.getPreviousBackStackEntry() != null);
        }
    };

    public void setCurrentNavController(NavController navController) {
        if (currentNavController != null) {
            currentNavController.removeOnDestinationChangedListener(upButtonUpdater);
        }
        currentNavController = navController;
        navController.addOnDestinationChangedListener(upButtonUpdater);
    }

    @Override
    public boolean onSupportNavigateUp() {
        return (currentNavController != null && currentNavController.navigateUp()) || super.onSupportNavigateUp();
    }
}
