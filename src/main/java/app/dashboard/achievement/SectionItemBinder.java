/*
 * Binds one filter section row. It works out whether the section's filter is set away from its
 * default, colours the title and shows the checkmark to match, writes the section name and
 * installs a click listener. Every bind reads the view model's current filter again, so rebinding
 * the row is what refreshes the highlight.
 */
package app.dashboard.achievement;

import android.view.View;
import android.widget.TextView;

import app.dashboard.model.SortOrder;
import app.di.ViewUtils;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;

import java.util.List;

public final class SectionItemBinder<M> implements c.c.a.a.k.c_2.a {
    public final FilterSectionAdapter model;

    public SectionItemBinder(FilterSectionAdapter adapter) {
        this.model = adapter;
    }

    @Override
    public void a(Object obj, c.c.a.a.k.d finder, List list) {
        FilterSectionAdapter.FilterSectionModel model = (FilterSectionAdapter.FilterSectionModel) obj;
        FilterSectionAdapter filterSectionAdapter = this.model;
        String sectionAction = model.sectionAction;
        // A section is highlighted when its filter differs from the default
        boolean active = true;
        if (e0.n.c.g.b(sectionAction, "SORT_ACTION")) {
            active = filterSectionAdapter.viewModel.currentFilter().sorting != SortOrder.NONE;
        } else if (e0.n.c.g.b(sectionAction, "DISPLAY_ACTION")) {
            active = !filterSectionAdapter.viewModel.currentFilter().filterByPerson;
        } else if (e0.n.c.g.b(sectionAction, "OBJECTIVE_ACTION")) {
            active = !e0.s.h.j(filterSectionAdapter.viewModel.currentFilter().selectedKpi);
        } else if (!e0.n.c.g.b(sectionAction, "TERRITORY_ACTION") || filterSectionAdapter.viewModel.currentFilter().selectedTerritory == null) {
            active = false;
        }
        TextView title = (TextView) finder.b(R.id.title);
        View checkmark = finder.b(R.id.checkmark);
        title.setTextColor(ViewUtils.getColor(VelrerioApplication.getAppContext(), active ? R.color.colorPrimary : R.color.title_color));
        ViewUtils.setVisible(checkmark, active, 0, 2);
        TextView title2 = (TextView) finder.b(R.id.title);
        title2.setText(model.sectionName);
        // setOnClickListener replaces any earlier listener, so each rebind leaves exactly one
        // listener on the row, carrying this binder and the current model.
        finder.a().setOnClickListener(new SectionClickListener(this, model));
    }
}
