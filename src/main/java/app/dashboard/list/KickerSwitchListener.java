/*
 * Switch listener for a kicker row set up by KickerBinder: each toggle sends the row's kicker id
 * to the shared view model, in the add position when checked and the remove position when
 * unchecked.
 */
package app.dashboard.list;

import android.widget.CompoundButton;

import app.dashboard.model.KpiViewState;

import java.util.List;

public final class KickerSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final KickerBinder binder;
    public final KpiKickerCheckboxModel model;

    public KickerSwitchListener(KickerBinder kickerBinder, KpiKickerCheckboxModel kpiKickerCheckboxModel) {
        this.binder = kickerBinder;
        this.model = kpiKickerCheckboxModel;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        KpiViewState kpiViewState = this.binder.viewModel;
        // Exactly one list carries the id; for example, checking kicker 7 passes the list built
        // from 7 as toAdd and e0.k.f.k as toRemove.
        List toAdd = isChecked ? c.h.a.a.s(this.model.kicker.id) : e0.k.f.k;
        List toRemove = isChecked ? e0.k.f.k : c.h.a.a.s(this.model.kicker.id);
        kpiViewState.updateSelectedKickers(toAdd, toRemove);
    }
}
