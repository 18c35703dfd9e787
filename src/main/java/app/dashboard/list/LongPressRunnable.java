/*
 * Runnable that sets the progress bar's longPressPending flag to true when run. Nothing here ever
 * clears the flag.
 */
package app.dashboard.list;

import com.velrerio.app.views.dashboard.KpiProgressBarNew;

public final class LongPressRunnable implements Runnable {
    public final KpiProgressBarNew progressBar;

    public LongPressRunnable(KpiProgressBarNew kpiProgressBarNew) {
        this.progressBar = kpiProgressBarNew;
    }

    @Override
    public final void run() {
        this.progressBar.longPressPending = true;
    }
}
