/*
 * When invoked, finds a child view by id inside owner, so a view can be looked up lazily.
 */
package helpers;

import android.view.View;

import com.velrerio.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// which: 1 = the segment text of a SegmentView, 6 = the button layout of a FloatingButton
public final class IdViewLookup extends Lambda implements Function0 {
    public final int which;
    public final Object owner;

    public IdViewLookup(int which, Object owner) {
        super(0);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Any which other than 1 finds floating_button_layout; owner must be a View, or the cast
        // throws.
        if (which == 1) {
            return ((View) owner).findViewById(R.id.segment_text);
        }
        return ((View) owner).findViewById(R.id.floating_button_layout);
    }
}
