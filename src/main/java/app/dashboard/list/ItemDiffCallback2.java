/*
 * Comparison rules for dashboard list items. e first rejects items of different classes, then
 * matches KpiModels by id and IdentifiableModels by the value their idProvider returns. A
 * KpiFilter, HeaderModel, EmptyModel or PlaceholderModel always matches another of its own type. d
 * compares two HeaderModels by title only and any other pair as whole items; f returns an empty
 * string for every pair.
 */
package app.dashboard.list;

import app.dashboard.model.KpiFilter;
import app.ui.dialog.HeaderModel;
import app.ui.dialog.IdentifiableModel;

import com.velrerio.app.viewmodels.dashboard.KpiModel;

public final class ItemDiffCallback2<T extends c.c.a.a.h> extends c.c.a.a.d<T> {
    @Override
    public boolean d(T t, T t2) {
        e0.n.c.g.f(t, "oldItem");
        e0.n.c.g.f(t2, "newItem");
        return ((t instanceof HeaderModel) && (t2 instanceof HeaderModel)) ? e0.n.c.g.b(((HeaderModel) t).title, ((HeaderModel) t2).title) : e0.n.c.g.b(t, t2);
    }

    @Override
    public boolean e(T t, T t2) {
        e0.n.c.g.f(t, "oldItem");
        e0.n.c.g.f(t2, "newItem");
        // The class check runs before any type-specific rule, so, for example, a KpiModel and a
        // HeaderModel never match.
        if (!e0.n.c.g.b(e0.n.c.p.a(t.getClass()), e0.n.c.p.a(t2.getClass()))) {
            return false;
        }
        boolean z;
        if ((t instanceof KpiModel) && (t2 instanceof KpiModel)) {
            KpiModel oldModel = (KpiModel) t;
            KpiModel kpiModel = (KpiModel) t2;
            z = e0.n.c.g.b(oldModel.getId(), kpiModel.getId());
            return z;
        } else if ((t instanceof IdentifiableModel) && (t2 instanceof IdentifiableModel)) {
            IdentifiableModel oldModel = (IdentifiableModel) t;
            // idProvider is invoked once on each item for every comparison.
            z = e0.n.c.g.b(oldModel.idProvider.invoke(), ((IdentifiableModel) t2).idProvider.invoke());
            return z;
        } else if ((t instanceof KpiFilter) && (t2 instanceof KpiFilter)) {
            return true;
        } else {
            if ((t instanceof HeaderModel) && (t2 instanceof HeaderModel)) {
                return true;
            }
            if ((t instanceof EmptyModel) && (t2 instanceof EmptyModel)) {
                return true;
            }
            if ((t instanceof PlaceholderModel) && (t2 instanceof PlaceholderModel)) {
                return true;
            }
            // Every other type pair, such as two TitleModels, falls back to d with the old and new
            // items swapped.
            return d(t2, t);
        }
    }

    @Override
    public Object f(T t, T t2) {
        e0.n.c.g.f(t, "oldItem");
        e0.n.c.g.f(t2, "newItem");
        return "";
    }
}
