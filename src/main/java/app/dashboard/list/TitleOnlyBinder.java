/*
 * Stateless binder that writes a TitleModel's title into the row's title text view; the shared
 * INSTANCE serves every row since nothing is stored between binds.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.List;

/**
 * A class containing the title binding logic.
 */
public final class TitleOnlyBinder<M> implements c.c.a.a.k.c_2.a {
    public static final TitleOnlyBinder INSTANCE = new TitleOnlyBinder<>();

    @Override
    public void a(Object obj, c.c.a.a.k.d viewFinder, List list) {
        g.f((TitleModel) obj, "model");
        g.f(viewFinder, "finder");
        g.f(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.title);
        g.e(titleView, "finder.find<TextView>(R.id.title)");
        ((TextView) titleView).setText(((TitleModel) obj).title);
    }
}
