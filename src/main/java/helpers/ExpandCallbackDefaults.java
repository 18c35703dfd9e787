package helpers;

import kotlin.Unit;

// A SegmentView's expand callback until one is set: it takes the entry id and does nothing with it.
public final class ExpandCallbackDefaults implements A5.l_2 {
    public static final ExpandCallbackDefaults INSTANCE = new ExpandCallbackDefaults();

    @Override
    public Object c(Object id) {
        return Unit.INSTANCE;
    }
}
