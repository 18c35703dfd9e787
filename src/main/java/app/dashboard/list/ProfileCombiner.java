/*
 * Combines the selected period, the dashboard profile and a list into a PeriodDashboardViewModel
 * of two OptionEntry values. The first holds the selected period's title and is flagged when more
 * than one period exists across all period models; the second holds the profile name and is
 * flagged when the list has more than one element.
 */
package app.dashboard.list;

import app.dashboard.SelectedPeriod;
import app.dashboard.model.PeriodModel;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import io.reactivex.functions.Function3;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ProfileCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    @Override
    public final R apply(T1 t1, T2 t2, T3 t3) {
        List list = (List) t3;
        DashboardProfile profile = (DashboardProfile) t2;
        SelectedPeriod selectedPeriod = (SelectedPeriod) t1;
        String title = selectedPeriod.getSelectedPeriodItem().displayName();
        Iterable periodModels = selectedPeriod.periods;
        // One count per period model; for example, models with 2 and 1 periods give [2, 1].
        ArrayList counts = new ArrayList<>(c.h.a.a.e(periodModels, 10));
        for (PeriodModel periodModel : (Iterable<PeriodModel>) periodModels) {
            counts.add(Integer.valueOf(periodModel.entries.size()));
        }
        // Sum of the period counts over all period models.
        Iterator iterator = counts.iterator();
        // With no period models at all the reduction throws, so at least one model is required.
        if (!iterator.hasNext()) {
            throw new UnsupportedOperationException("Empty collection can't be reduced.");
        }
        Object sum = iterator.next();
        while (iterator.hasNext()) {
            int next = ((Number) iterator.next()).intValue();
            sum = ((Number) sum).intValue() + next;
        }
        // In the example, total is 3, so the period entry is flagged; a single model with one
        // period gives 1 and no flag.
        int total = ((Number) sum).intValue();
        return (R) new PeriodDashboardViewModel(new OptionEntry(title, total > 1), new OptionEntry(profile.getName(), list.size() > 1));
    }
}
