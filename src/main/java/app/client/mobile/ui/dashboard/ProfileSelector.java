package app.client.mobile.ui.dashboard;

import app.dashboard.list.DashboardProfileListFragment;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

/** The dashboard (profile) choice of a dashboard screen (DashboardProfileListFragment). */
public interface ProfileSelector {

    /** A screen that reloads when the profile list reports a chosen dashboard. */
    interface ProfileChangeListener extends DashboardProfileListFragment.ProfileSelectionListener {
        void onProfileChanged(DashboardProfile dashboard);

        @Override
        default void onProfileSelected(DashboardProfile profile) {
            onProfileChanged(profile);
        }
    }
}
