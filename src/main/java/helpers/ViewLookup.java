/*
 * When invoked, finds a child view by id inside owner, so a view can be looked up lazily.
 */
package helpers;

import android.view.View;

import com.velrerio.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// which: 0 = the button layout of a SegmentView, 2 = the icon of a FloatingButton
public final class ViewLookup extends Lambda implements Function0 {
    public final Object owner;
    public final int which;

    public ViewLookup(Object owner, int which) {
        super(0);
        this.owner = owner;
        this.which = which;
    }

    @Override
    public final Object invoke() {
        // Any which other than 0 finds the icon; owner must be a View, or the cast throws.
        if (which == 0) {
            return ((View) owner).findViewById(R.id.segment_button_layout);
        }
        return ((View) owner).findViewById(R.id.icon);
    }
}
