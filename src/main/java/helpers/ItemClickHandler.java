package helpers;

import com.velrerio.app.views.dashboard.SegmentView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import selection.SelectorItem;

// A tap on a segment (which 1): the SegmentView's expand callback gets the entry id.
public final class ItemClickHandler extends Lambda implements Function1 {
    public final int which;
    public final SegmentView owner;

    public ItemClickHandler(int which, SegmentView owner) {
        super(1);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object item) {
        owner.getExpandCallback().invoke(((SelectorItem) item).entry.getId());
        return Unit.INSTANCE;
    }
}
