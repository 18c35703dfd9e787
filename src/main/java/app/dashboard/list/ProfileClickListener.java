/*
 * Handles a tap on a profile row. It finds the DashboardProfile whose id equals the row's id,
 * hands it to the parent when the parent implements ProfileSelectionListener, and then calls V0 on
 * the list fragment. The profile is looked up again in the fragment's argument list rather than
 * taken from the row, so the listener receives the full DashboardProfile.
 */
package app.dashboard.list;

import android.view.View;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import app.ui.dialog.IdValueModel;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

public final class ProfileClickListener implements View.OnClickListener {
    public final DashboardProfileListFragment.ProfileItemBinding binding;
    public final IdValueModel option;

    @Override
    public final void onClick(View view) {
        DashboardProfileListFragment fragment = this.binding.fragment;
        DashboardProfile found = null;
        // The first profile with a matching id wins. Intrinsics.areEqual treats two null ids as
        // equal.
        Iterator<DashboardProfile> iterator = fragment.getProfiles().iterator();

        while(iterator.hasNext()) {
            DashboardProfile it = iterator.next();
            if (Intrinsics.areEqual(it.getId(), (String)this.option.idProvider.invoke())) {
                found = it;
                break;
            }
        }

        DashboardProfile nextProfile = found;
        // When no profile matches, the tap does nothing, and V0 is not called either.
        if (nextProfile != null) {
            z.m.b.m parentFragment = fragment.G;
            DashboardProfileListFragment.ProfileSelectionListener listener;
            // A parent that is null or does not implement the listener gets no callback, but V0
            // still runs.
            if (parentFragment instanceof DashboardProfileListFragment.ProfileSelectionListener) {
                listener = (DashboardProfileListFragment.ProfileSelectionListener)parentFragment;
            } else {
                listener = null;
            }

            if (listener != null) {
                listener.onProfileSelected(nextProfile);
            }

            fragment.V0();
        }
    }

    public ProfileClickListener(DashboardProfileListFragment.ProfileItemBinding binding, IdValueModel option) {
        this.binding = binding;
        this.option = option;
    }

}
