package app.recycler.layouter;

import androidx.recyclerview.widget.RecyclerView;

public final class LayoutFinisher
    implements Runnable
{
    public final RecyclerView.m layoutManager;

    @Override public final void run() {
        layoutManager.O0();
        layoutManager.h = true;
    }

    public LayoutFinisher(
        final RecyclerView.m layoutManager
    ) { this.layoutManager = layoutManager; }
}
