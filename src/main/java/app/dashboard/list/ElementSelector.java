/*
 * Connects a list of modifier steps to one KPI simulation. indexOfElement finds which step of a
 * KpiKickerGroupItemModel holds the modifier's current value, and selectElement writes a chosen
 * step back into the simulation. Index -1 stands for no step: indexOfElement returns it when the
 * modifier is disabled or no step contains the value, and selectElement treats it as disabling the
 * modifier.
 */
package app.dashboard.list;

import app.dashboard.model.KpiViewState;
import app.modifier.steps.ModifierState;
import app.modifier.steps.ModifierStep;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class ElementSelector implements ItemSelector {
    public final KpiViewState simulation;

    public ElementSelector(KpiViewState kpiViewState) {
        this.simulation = kpiViewState;
    }

    @Override
    public boolean isAvailable() {
        return this.simulation.isEstimationEnabled();
    }

    @Override
    public int indexOfElement(DashboardListItem dashboardListItem) {
        KpiKickerGroupItemModel model = (KpiKickerGroupItemModel) dashboardListItem;
        e0.n.c.g.f(model, "model");
        ModifierState modifierState = this.simulation.getModifierState(model.modifier.idModifier);
        if (modifierState.isEnabled) {
            int i = 0;
            // Indices follow the order of getStepIds, not of modifierSteps, and each id is
            // resolved to its step by a linear search.
            for (Number number : (ArrayList<Number>) (ArrayList) model.getStepIds()) {
                int intValue2 = number.intValue();
                Iterator<ModifierStep> it = model.modifier.modifierSteps.iterator();
                ModifierStep modifierStep;
                do {
                    if (!it.hasNext()) {
                        // A step id without a matching ModifierStep throws NoSuchElementException
                        // instead of being skipped.
                        throw new NoSuchElementException("Collection contains no element matching the predicate.");
                    }
                    modifierStep = it.next();
                } while (modifierStep.idModifierStep != intValue2);
                // The first step whose containsValue accepts the value wins, so with overlapping
                // steps the earlier id in getStepIds is reported.
                if (modifierStep.containsValue(modifierState.value)) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    @Override
    public void selectElement(int i, DashboardListItem dashboardListItem) {
        KpiKickerGroupItemModel model = (KpiKickerGroupItemModel) dashboardListItem;
        e0.n.c.g.f(model, "model");
        ModifierState modifierState = this.simulation.getModifierState(model.modifier.idModifier);
        if (i == -1) {
            this.simulation.setModifierFlag(modifierState.id, false);
            return;
        }
        // Any other index must be valid for getStepIds, or ArrayList.get throws
        // IndexOutOfBoundsException.
        int intValue = ((Number) ((ArrayList) model.getStepIds()).get(i)).intValue();
        Iterator<ModifierStep> it = model.modifier.modifierSteps.iterator();
        ModifierStep modifierStep;
        do {
            if (!it.hasNext()) {
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            modifierStep = it.next();
        } while (modifierStep.idModifierStep != intValue);
        // The modifier value becomes the step's from bound, and the flag is enabled only after the
        // value has been written.
        this.simulation.setModifierValue(modifierState.id, modifierStep.from);
        this.simulation.setModifierFlag(modifierState.id, true);
    }
}
