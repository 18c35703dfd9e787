/*
 * ArrayAdapter that lets the superclass build each row, then zeroes only the row's left padding
 * and keeps top, right and bottom. It uses setPadding rather than relative padding, so in a
 * right-to-left layout the zeroed side is still the left.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class PaddedArrayAdapter<T> extends ArrayAdapter<T> {
  public PaddedArrayAdapter(@NonNull Context context, int resource, @NonNull List<? extends T> items) {
    // The unchecked cast lets a list of any subtype of T be handed to ArrayAdapter, which requires
    // a List<T>.
    super(context, resource, (List<T>) items);
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(items, "items");
  }

  @NonNull
  @Override
  public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
    Intrinsics.checkNotNullParameter(parent, "parent");
    View view = super.getView(position, convertView, parent);
    Intrinsics.checkNotNullExpressionValue(view, "super.getView(position, convertView, parent)");
    // Padding is reapplied on every call because convertView may be a recycled row.
    view.setPadding(0, view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
    return view;
  }
}
