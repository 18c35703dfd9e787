/*
 * Links a kicker group's selection to a shared KpiViewState: it reports whether estimation is
 * enabled, finds which of a group's kickers is selected, and pushes a new selection back. Both
 * group methods cast the list item to KpiKickerGroupModel, so any other item type throws
 * ClassCastException.
 */
package app.dashboard.list;

import java.util.ArrayList;
import java.util.List;

import app.dashboard.simulation.KickerAssignments;
import app.dashboard.model.KpiViewState;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class KickerSelectionModel implements SelectionHandler {

    public final KpiViewState viewModel;

    @Override
    public boolean isAvailable() {
        return this.viewModel.isEstimationEnabled();
    }

    @Override
    public int indexOfSelectedKicker(DashboardListItem dashboardListItem) {
        KpiKickerGroupModel group = (KpiKickerGroupModel) dashboardListItem;
        KpiViewState kpiViewState = this.viewModel;
        List<Integer> allKickersIds = group.getAllKickersIds();
        int i = 0;
        // Returns the position of the first group id found in the selected set; e.g. ids [4, 7, 9]
        // with 7 selected gives 1. A null selection, an empty group or no match gives -1.
        for (Number number : allKickersIds) {
            int intValue = number.intValue();
            KickerAssignments kickerAssignments = kpiViewState.selectedKickers;
            if (kickerAssignments == null) {
                return -1;
            }
            if (kickerAssignments.kickerIds.contains(intValue)) {
                return i;
            }
            i++;
        }
        // No kicker of the group is selected
        return -1;
    }

    @Override
    public void updateKickers(int i, DashboardListItem dashboardListItem) {
        KpiKickerGroupModel group = (KpiKickerGroupModel) dashboardListItem;
        if (i == -1) {
            // Nothing selected: every kicker of the group stays unselected
            this.viewModel.applyKickerSelection(e0.k.f.k, group.getAllKickersIds());
            return;
        }
        List allKickersIds = group.getAllKickersIds();
        // Any i other than -1 must be a valid index into the group's ids, or get throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) allKickersIds.get(i)).intValue();
        KpiViewState kpiViewState = this.viewModel;
        // The copy leaves the group's own list untouched, and Integer.valueOf makes remove work by
        // value rather than by index; e.g. i = 1 on [4, 7, 9] picks 7 and passes [4, 9] as the
        // rest.
        allKickersIds = CollectionsKt.toMutableList(allKickersIds);
        ((ArrayList) allKickersIds).remove(Integer.valueOf(intValue));
        kpiViewState.applyKickerSelection(c.h.a.a.s(intValue), allKickersIds);
    }

    public KickerSelectionModel(KpiViewState kpiViewState) {
        super();
        this.viewModel = kpiViewState;
    }
}
