package helpers;

import android.view.View;

import com.velrerio.app.viewmodels.dashboard.PeriodEntry;
import com.velrerio.app.views.dashboard.SegmentView;

import selection.PeriodSelector;

// A tap on the single button shown for many entries: the expand callback gets the shown entry's id.
public final class SegmentTextClickListener implements View.OnClickListener {
    public final SegmentView owner;
    public final PeriodSelector selector;
    public final PeriodEntry entry;
    public final int which;

    public SegmentTextClickListener(SegmentView owner, PeriodSelector selector, PeriodEntry entry, int which) {
        this.owner = owner;
        this.selector = selector;
        this.entry = entry;
        this.which = which;
    }

    @Override
    public final void onClick(View view) {
        owner.getExpandCallback().invoke(entry.getId());
    }
}
