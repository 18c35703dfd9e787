package app.client.mobile.ui.dashboard;

import app.dashboard.list.PeriodPopupFragment;
import app.dashboard.model.PeriodEntry;

/** The period choice of a dashboard (PeriodPopupFragment). */
public interface PeriodSelector {

    /** A screen that reloads when the period popup reports a chosen period. */
    interface PeriodSelectListener extends PeriodPopupFragment.Listener {
        void onPeriodChanged(PeriodEntry period);

        @Override
        default void onPeriodSelected(PeriodEntry period) {
            onPeriodChanged(period);
        }
    }
}
