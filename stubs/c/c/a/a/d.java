// Stand-in for com.github.vivchar.rendererrecyclerviewadapter.DefaultDiffCallback under its renamed name.
package c.c.a.a;

import com.github.vivchar.rendererrecyclerviewadapter.DefaultDiffCallback;
import com.github.vivchar.rendererrecyclerviewadapter.ViewModel;

/**
 * The library's diff hooks go through the renamed d, e and f, which fall back to
 * DefaultDiffCallback, so a subclass overriding them changes the diff.
 */
public class d<T extends ViewModel> extends DefaultDiffCallback<T> {
    // areContentsTheSame(T, T)
    public boolean d(T oldItem, T newItem) {
        return super.areContentsTheSame(oldItem, newItem);
    }

    // areItemsTheSame(T, T)
    public boolean e(T oldItem, T newItem) {
        return super.areItemsTheSame(oldItem, newItem);
    }

    // getChangePayload(T, T)
    public Object f(T oldItem, T newItem) {
        return super.getChangePayload(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(T oldItem, T newItem) {
        return e(oldItem, newItem);
    }

    @Override
    public boolean areContentsTheSame(T oldItem, T newItem) {
        return d(oldItem, newItem);
    }

    @Override
    public Object getChangePayload(T oldItem, T newItem) {
        return f(oldItem, newItem);
    }
}
