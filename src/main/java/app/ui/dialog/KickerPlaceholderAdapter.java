package app.ui.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

/**
 * Spinner adapter that puts a placeholder row (a hint such as "choose a value") before the rows of
 * the wrapped adapter. Position 0 is the placeholder, with item id -1; position p > 0 is row p - 1
 * of the wrapped adapter, with item id p - 1, its index there. The placeholder row uses the given
 * layout in the closed spinner and in the drop-down, so the user can go back to "no value".
 */
public final class KickerPlaceholderAdapter extends BaseAdapter implements SpinnerAdapter {
    private final SpinnerAdapter adapter;
    private final int placeholderLayout;
    private final Context context;
    private final String placeholder;

    public KickerPlaceholderAdapter(SpinnerAdapter adapter, int placeholderLayout, Context context, String placeholder) {
        this.adapter = adapter;
        this.placeholderLayout = placeholderLayout;
        this.context = context;
        this.placeholder = placeholder;
    }

    @Override
    public int getCount() {
        return adapter.getCount() + 1;
    }

    @Override
    public Object getItem(int position) {
        return position == 0 ? null : adapter.getItem(position - 1);
    }

    @Override
    public long getItemId(int position) {
        return position == 0 ? -1L : position - 1;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public int getViewTypeCount() {
        return adapter.getViewTypeCount();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? IGNORE_ITEM_VIEW_TYPE : adapter.getItemViewType(position - 1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return placeholderView(parent);
        }
        return adapter.getView(position - 1, convertView, parent);
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (position == 0) {
            return placeholderView(parent);
        }
        return adapter.getDropDownView(position - 1, convertView, parent);
    }

    private View placeholderView(ViewGroup parent) {
        View view = LayoutInflater.from(context).inflate(placeholderLayout, parent, false);
        if (view instanceof TextView) {
            ((TextView) view).setText(placeholder);
        }
        return view;
    }
}
