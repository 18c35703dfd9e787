/*
 * Runnable that asks its layout manager for a new layout, then asks for simple animations in that
 * next layout.
 */
package app.recycler.layouter;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutFinisher
    implements Runnable
{
    public final RecyclerView.LayoutManager layoutManager;

    @Override public final void run() {
        layoutManager.requestLayout();
        layoutManager.requestSimpleAnimationsInNextLayout();
    }

    public LayoutFinisher(
        final RecyclerView.LayoutManager layoutManager
    ) { this.layoutManager = layoutManager; }
}
