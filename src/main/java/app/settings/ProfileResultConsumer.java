/*
 * Handles the logout confirmation result: on the value -1 it has the profile fragment's
 * DashboardViewModel2 run the session service's observeEnabled call wrapped by addProgress,
 * resetting navigation on success and routing errors to DashboardFailureHandler.
 */
package app.settings;

import app.dashboard.DashboardFailureHandler;
import app.dashboard.DashboardViewModel2;
import app.dashboard.NavigationResetConsumer;
import app.di.ViewUtils;

import c0.b.p.b;

import com.velrerio.app.views.profile.ProfileFragment;

public final class ProfileResultConsumer<T> implements c0.b.r.e {
    public final ProfileFragment fragment;

    public ProfileResultConsumer(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public void c(Object obj) {
        Integer result = (Integer) obj;
        // A null result or any value other than -1 does nothing.
        if (result != null && result.intValue() == -1) {
            ProfileFragment profileFragment = this.fragment;
            int defaultIndex = ProfileFragment.DEFAULT_INDEX;
            DashboardViewModel2 viewModel = profileFragment.getProfileViewModel();
            b subscribe = viewModel.addProgress(viewModel.sessionService.observeEnabled()).h(new NavigationResetConsumer<>(viewModel), new DashboardFailureHandler<>(viewModel));
            // Kept in the view model's disposables rather than the fragment's bag, so the work
            // belongs to the view model.
            ViewUtils.addTo(subscribe, viewModel.disposables);
        }
    }
}
