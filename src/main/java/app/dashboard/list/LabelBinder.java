/*
 * Stateless binder that writes a BigSimulationLeftMenu's name into the row's title text view; the
 * shared INSTANCE serves every row since no fields are kept.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.simulation.details.BigSimulationLeftMenu;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.List;

/**
 * A class containing the label binding logic.
 */
public final class LabelBinder<M> implements c.c.a.a.k.c_2.a {
    public static final LabelBinder INSTANCE = new LabelBinder<>();

    @Override
    public void a(Object obj, c.c.a.a.k.d viewFinder, List list) {
        g.f((BigSimulationLeftMenu) obj, "model");
        g.f(viewFinder, "finder");
        g.f(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.title);
        g.e(titleView, "finder.find<TextView>(R.id.title)");
        ((TextView) titleView).setText(((BigSimulationLeftMenu) obj).name);
    }
}
