/*
 * Stateless binder that writes a SimulationLeftMenu's name into the row's title text view; with no
 * fields, the single shared INSTANCE serves every row and can be used from any list.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import com.velrerio.app.R;

import app.simulation.details.SimulationLeftMenu;

import e0.n.c.g;

import java.util.List;

/**
 * A class containing the title binding logic.
 */
public final class TitleBinder<M> implements c.c.a.a.k.c_2.a {
    public static final TitleBinder INSTANCE = new TitleBinder<>();

    @Override
    public void a(Object obj, c.c.a.a.k.d viewFinder, List list) {
        g.f((SimulationLeftMenu) obj, "model");
        g.f(viewFinder, "finder");
        g.f(list, "<anonymous parameter 2>");
        View titleView = viewFinder.b(R.id.title);
        g.e(titleView, "finder.find<TextView>(R.id.title)");
        ((TextView) titleView).setText(((SimulationLeftMenu) obj).name);
    }
}
