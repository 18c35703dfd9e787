/*
 * The tap handler comes from the creator, so one binder serves every segment; the model must be a
 * SelectorItem or the cast throws.
 */
package binders;

import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

import selection.SelectorItem;

// Binds one segment of a SegmentView: its name, its chosen state and its tap.
public final class ItemBinder<M> implements c.c.a.a.k.c_2.a {
    public final Function1 onClick;

    public ItemBinder(Function1 onClick) {
        this.onClick = onClick;
    }

    @Override
    public void a(Object model, c.c.a.a.k.d finder, List payloads) {
        SelectorItem item = (SelectorItem) model;
        // An item with no entry, or an entry with no name, shows an empty title.
        String name = item.entry != null ? item.entry.getName() : null;
        ((TextView) finder.b(R.id.title)).setText(name != null ? name : "");
        finder.a().setSelected(item.selected);
        finder.a().setOnClickListener(view -> onClick.invoke(item));
    }
}
