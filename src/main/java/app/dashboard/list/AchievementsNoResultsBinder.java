/*
 * Binder for PlaceholderModel rows. It sets the row's title to the translated achievements
 * no-results text. The model carries no data, so every such row looks the same, and one INSTANCE
 * is shared.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import java.util.List;

import app.translation.TranslationKey;
import kotlin.jvm.internal.Intrinsics;

public final class AchievementsNoResultsBinder<M> implements c.c.a.a.k.c_2.a {
    public static final AchievementsNoResultsBinder INSTANCE = new AchievementsNoResultsBinder<>();

    @Override
    public void a(Object item, c.c.a.a.k.d viewFinder, List list) {
        Intrinsics.checkNotNullParameter((PlaceholderModel) item, "<anonymous parameter 0>");
        Intrinsics.checkNotNullParameter(viewFinder, "views");
        Intrinsics.checkNotNullParameter(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.title);
        // The lookup result is null-checked before the cast, so a layout without R.id.title fails
        // here with a message naming the expression.
        Intrinsics.checkNotNullExpressionValue(titleView, "views.find<TextView>(R.id.title)");
        ((TextView) titleView).setText(TranslationKey.DASHBOARD_FILTER_ACHIEVEMENTS_NO_RESULTS.translate());
    }
}
