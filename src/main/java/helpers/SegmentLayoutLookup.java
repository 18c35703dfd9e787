/*
 * When invoked, returns the owner SegmentView's child with id segment_layout, or null if there is
 * none, so the layout can be found lazily.
 */
package helpers;

import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.SegmentView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Finds the segment layout of a SegmentView (which 0).
public final class SegmentLayoutLookup extends Lambda implements Function0 {
    public final int which;
    public final SegmentView owner;

    public SegmentLayoutLookup(int which, SegmentView owner) {
        super(0);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.findViewById(R.id.segment_layout);
    }
}
