/*
 * Combines a dashboard profile with the selected period into an OptionalValue that holds either
 * nothing or a FormFilter for the profile's form.
 */
package app.dashboard;

import app.form3.FormFilter;
import app.session.OptionalValue;

import c0.b.r.b;

import com.velrerio.app.viewmodels.dashboard.DashboardProfile;

import java.util.LinkedHashMap;

public final class RequestCombiner<T1, T2, R> implements b<T1, T2, R> {
    @Override
    public final R a(T1 t1, T2 t2) {
        OptionalValue optionalValue;
        SelectedPeriod periods = (SelectedPeriod) t2;
        DashboardProfile profile = (DashboardProfile) t1;
        String it = profile.getFormUUID();
        // Only a null or empty form UUID gives an empty OptionalValue; any non-empty UUID, even
        // whitespace, builds a filter.
        if ((it == null || it.length() == 0) ? true : (it.length() == 0 ? 0 : -1) >= 1) {
            optionalValue = new OptionalValue(null);
        } else {
            // The LinkedHashMap keeps "period" before "dashboard" in iteration order, e.g.
            // {period=<selected period id>, dashboard=<profile id>}.
            LinkedHashMap associatedFilters = new LinkedHashMap();
            associatedFilters.put("period", periods.selectedPeriodId);
            associatedFilters.put("dashboard", profile.getId());
            optionalValue = new OptionalValue(new FormFilter(profile.getFormUUID(), associatedFilters));
        }
        return (R) optionalValue;
    }
}
