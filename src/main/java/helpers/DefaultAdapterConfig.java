package helpers;

import java.util.Objects;

import selection.SelectorItem;

// The item comparison of a SegmentView's adapter (which 0): the same entry is the same item.
public final class DefaultAdapterConfig<T extends c.c.a.a.h> extends c.c.a.a.d<T> {
    public final int which;

    public DefaultAdapterConfig(int which) {
        this.which = which;
    }

    // the same contents
    @Override
    public boolean d(T oldItem, T newItem) {
        return oldItem.equals(newItem);
    }

    // the same item: the same entry
    @Override
    public boolean e(T oldItem, T newItem) {
        if (oldItem instanceof SelectorItem && newItem instanceof SelectorItem) {
            return Objects.equals(((SelectorItem) oldItem).entry.getId(), ((SelectorItem) newItem).entry.getId());
        }
        return d(oldItem, newItem);
    }
}
