/*
 * Page change listener for the details pager that records one of two tracking events for each
 * selection, then hands the position and entry to PeopleDetailsFragment.onPageSelected.
 */
package app.people;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import app.di.ViewUtils;
import app.notification.document.PopulationEntry;
import app.session.network.TenantPrefs;

import com.velrerio.app.views.people.PeopleDetailsFragment;

/**
 * Tracks the selected details page and forwards it to the fragment.
 *
 * @property args {@link PopulationEntry}
 * @property owner {@link PeopleDetailsFragment.DataHandler}
 */
public final class PeopleDetailsPageListener extends ViewPager.SimpleOnPageChangeListener {

    @NonNull public final PeopleDetailsFragment.DataHandler owner;
    @Nullable public final PopulationEntry args;

    public PeopleDetailsPageListener(PeopleDetailsFragment.DataHandler owner, PopulationEntry args) {
        this.owner = owner;
        this.args = args;
    }

    @Override
    public void onPageSelected(int position) {
        // Event 19 is recorded only for page 0 of an entry that has children; any other page, a
        // null entry or a childless entry records 20.
        if (position == 0 && args != null && ViewUtils.hasChildren(args)) {
            TenantPrefs.track(TenantPrefs.INSTANCE, 19, null, 2);
        } else {
            TenantPrefs.track(TenantPrefs.INSTANCE, 20, null, 2);
        }
        PeopleDetailsFragment.onPageSelected(owner.getFragment(), position, args);
    }
}
