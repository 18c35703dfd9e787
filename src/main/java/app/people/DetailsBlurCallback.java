/*
 * Callback for the header image load: b() schedules, 100 ms later on the header background view,
 * the clearing of its isBlurred flag and a redraw, while a(Exception) leaves the header blurred.
 */
package app.people;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.notification.document.PopulationEntry;

import c.g.a.e;

import com.velrerio.app.R;
import com.velrerio.app.views.common.VelrerioBlurImageView;
import com.velrerio.app.views.people.PeopleDetailsFragment;

/**
 * Removes the header blur shortly after the header image has loaded.
 *
 * @property owner {@link PeopleDetailsFragment.DataHandler}
 */
public final class DetailsBlurCallback implements e {

    @NonNull  public final PeopleDetailsFragment.DataHandler owner;

    public DetailsBlurCallback(@NonNull PeopleDetailsFragment.DataHandler owner, @NonNull PopulationEntry item) {
        this.owner = owner;
    }

    @Override
    public void b(){
        ((VelrerioBlurImageView) owner.getFragment().getCachedView(R.id.header_background)).postDelayed(
            new Runnable(){
                @Override
                public final void run(){
                    // The view is looked up again from the fragment's cache when the runnable
                    // runs, rather than captured when it is posted.
                    VelrerioBlurImageView velrerioBlurImageView =
                                    ((VelrerioBlurImageView) owner.getFragment().getCachedView(R.id.header_background));
                    // Setting the flag alone does not redraw; postInvalidate queues the redraw
                    // that shows the unblurred image.
                    velrerioBlurImageView.isBlurred = false;
                    ((VelrerioBlurImageView) owner.getFragment().getCachedView(R.id.header_background)).postInvalidate();
                }
            }, 100);
    }

    @Override
    public void a(@Nullable Exception arg0){}
}
