/*
 * Sends a tap on the dashboard preview fragment in the fragment field either to the fragment's
 * static onPrimaryAction (type 0) or through the hosting activity's back handling (type 1).
 */
package unnamed;

import android.view.View;

import com.velrerio.app.views.dashboard.DashboardPreviewFragment;

public final class DashboardPreviewClickListener implements View.OnClickListener {
    // 0 runs the fragment's action, 1 goes back
    public final int type;
    public final Object fragment;

    public DashboardPreviewClickListener(int i, Object obj) {
        this.type = i;
        this.fragment = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.type;
        if (i == 0) {
            DashboardPreviewFragment.onPrimaryAction((DashboardPreviewFragment) this.fragment);
        } else if (i == 1) {
            ((DashboardPreviewFragment) this.fragment).requireActivity().onBackPressed();
        } else {
            // Other types throw a NullPointerException through throw null.
            throw null;
        }
    }
}
