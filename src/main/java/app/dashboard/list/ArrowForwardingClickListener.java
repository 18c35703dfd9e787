package app.dashboard.list;

import android.view.View;

// A tap on a KPI's simulation bar does what a tap on its edit arrow does.
public final class ArrowForwardingClickListener implements View.OnClickListener {
    public final View arrow;

    public ArrowForwardingClickListener(View arrow) {
        this.arrow = arrow;
    }

    @Override
    public void onClick(View view) {
        arrow.performClick();
    }
}
