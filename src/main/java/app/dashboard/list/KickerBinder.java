/*
 * Binds one kicker row: rounds the row from its section position, shows the kicker name, and sets
 * a switch that is enabled only while estimation is enabled and checked when the kicker's id is
 * among the view model's selected kickers. Toggles flow back through KickerSwitchListener to
 * updateSelectedKickers, so the view model stays the source of the checked state and the switch is
 * rebuilt from it on every bind.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import app.di.ViewUtils;
import app.dashboard.model.KpiViewState;
import app.dashboard.simulation.KickerAssignments;

import e0.n.c.g;

import java.util.List;

/**
 * A class containing the kickers binding logic.
 * @param viewModel The kpi view model.
 */
public final class KickerBinder<M> implements c.c.a.a.k.c_2.a {
    public final KpiViewState viewModel;

    public KickerBinder(KpiViewState kpiViewState) {
        this.viewModel = kpiViewState;
    }

    @Override
    public void a(Object obj, c.c.a.a.k.d viewFinder, List list) {
        g.f((KpiKickerCheckboxModel) obj, "model");
        g.f(viewFinder, "finder");
        g.f(list, "<anonymous parameter 2>");
        SectionPosition sectionPosition = ((KpiKickerCheckboxModel) obj).sectionPosition;
        View rootView = viewFinder.a();
        g.e(rootView, "finder.getRootView<RoundKornerLinearLayout>()");
        ViewUtils.applySectionPosition(sectionPosition, (RoundKornerLinearLayout) rootView);
        View nameView = viewFinder.b(R.id.kicker_name);
        g.e(nameView, "finder.find<TextView>(R.id.kicker_name)");
        ((TextView) nameView).setText(((KpiKickerCheckboxModel) obj).kicker.getName());
        CompoundButton compoundButton = (CompoundButton) viewFinder.b(R.id.kicker_switch);
        compoundButton.setEnabled(this.viewModel.isEstimationEnabled());
        // Detaching first stops setChecked from reporting the restored state as a toggle and
        // sending an unwanted add or remove for this kicker.
        compoundButton.setOnCheckedChangeListener(null);
        KpiViewState kpiViewState = this.viewModel;
        int kickerId = ((KpiKickerCheckboxModel) obj).kicker.id;
        KickerAssignments kickerAssignments = kpiViewState.selectedKickers;
        // With no selectedKickers yet, null is replaced by e0.k.f.k and contains runs on that.
        List list2 = kickerAssignments != null ? kickerAssignments.kickerIds : null;
        if (list2 == null) {
            list2 = e0.k.f.k;
        }
        // The int id is boxed so contains compares Integer values; with ids [3, 7], kicker 7 is
        // checked and kicker 5 is not.
        compoundButton.setChecked(list2.contains(Integer.valueOf(kickerId)));
        // Attached last, so only toggles after the bind reach the view model.
        compoundButton.setOnCheckedChangeListener(new KickerSwitchListener(this, (KpiKickerCheckboxModel) obj));
    }
}
