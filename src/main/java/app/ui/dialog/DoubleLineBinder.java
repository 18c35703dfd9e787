/*
 * Fills a two-line row from a DoubleLineModel. It finds the header title and description TextViews
 * through the finder and sets each from the model's supplier, so the text is computed at bind
 * time. The third argument is ignored, and because the binder holds no state, one shared INSTANCE
 * serves every row.
 */
package app.ui.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.velrerio.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class DoubleLineBinder<M> implements c.c.a.a.k.c_2.a {
  public DoubleLineBinder() {}

  @Override
  public void a(@NonNull Object item, @NonNull c.c.a.a.k.d finder, @NonNull List params) {
    // The cast throws ClassCastException if the item is any other model type.
    DoubleLineModel model = (DoubleLineModel) item;
    Intrinsics.checkNotNullParameter(model, "model");
    Intrinsics.checkNotNullParameter(finder, "finder");
    Intrinsics.checkNotNullParameter(params, "<anonymous parameter 2>");
    View titleView = finder.b(R.id.kpi_header_title);
    Intrinsics.checkNotNullExpressionValue(titleView, "finder.find<TextView>(R.id.kpi_header_title)");
    ((TextView) titleView).setText(model.titleProvider.invoke());
    View descriptionView = finder.b(R.id.kpi_header_description);
    Intrinsics.checkNotNullExpressionValue(descriptionView, "finder.find<TextView>(R.id.kpi_header_description)");
    ((TextView) descriptionView).setText(model.descriptionProvider.invoke());
  }

  public static final DoubleLineBinder INSTANCE = new DoubleLineBinder<>();
}
