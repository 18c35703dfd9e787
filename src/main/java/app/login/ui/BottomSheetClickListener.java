/*
 * Handles a click on one row of the selection sheet. When the owning fragment's G is an
 * ItemSelectListener, it calls the owner's V0 and then reports the row's model id together with
 * the owner's J. Otherwise the click does nothing.
 */
package app.login.ui;

import android.view.View;

import z.m.b.m;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final BottomSheetSelectFragment fragment;
    public final BottomSheetSelectFragment.BottomSheetModel model;

    /**
     * Holds the owning fragment and the row's model; the row binding creates a fresh instance each
     * time it binds a row.
     */
    public BottomSheetClickListener(BottomSheetSelectFragment bottomSheetSelectFragment, BottomSheetSelectFragment.BottomSheetModel bottomSheetModel) {
        this.fragment = bottomSheetSelectFragment;
        this.model = bottomSheetModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        BottomSheetSelectFragment owner = this.fragment;
        m parent = owner.G;
        // Only a parent that listens for selections is notified.
        BottomSheetSelectFragment.ItemSelectListener listener = !(parent instanceof BottomSheetSelectFragment.ItemSelectListener) ? null : (BottomSheetSelectFragment.ItemSelectListener) parent;
        if (listener != null) {
            owner.V0();
            String id = this.model.id;
            String tag = this.fragment.J;
            e0.n.c.g.d(tag);
            listener.onItemSelected(id, tag);
        }
    }
}
