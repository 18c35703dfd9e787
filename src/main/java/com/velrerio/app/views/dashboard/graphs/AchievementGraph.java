package com.velrerio.app.views.dashboard.graphs;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.dashboard.achievement.BaseArcGraphView;
import app.dashboard.achievement.GraphCenterControls;

import com.velrerio.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A ring that fills clockwise from the top with the achievement of a KPI (100% is a full ring; more
 * stays full), coloured along the graph's base colours by how far it got, with the achievement's
 * text (or an icon) in the middle.
 */
public final class AchievementGraph extends BaseArcGraphView {
    private static final String ACHIEVED_ID = "achieved";
    private static final String REMAINING_ID = "remaining";
    private static final int REMAINING_COLOR = 0x1F000000;
    private static final long ANIMATION_MILLIS = 600L;

    private final GraphCenterControls centerControls;
    private ValueAnimator animator;
    // The achievement (in percent) the ring shows now.
    private double shownValue;

    public AchievementGraph(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementGraph(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setTouchEnabled(false);
        setStrokeWidth(getResources().getDimension(R.dimen.weight_graph_arc_width));
        setSelectedStrokeWidth(getResources().getDimension(R.dimen.weight_graph_arc_width));
        // The ring shows one value, so the item controls give way to the centre text.
        getGraphControls().setVisibility(GONE);
        this.centerControls = new GraphCenterControls(context, null, 0, 6);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
        params.gravity = 17;
        this.centerControls.setLayoutParams(params);
        addView(this.centerControls);
        showValue(0.0);
    }

    public GraphCenterControls getCenterControlsView() {
        return centerControls;
    }

    // Fills the ring up to value (percent) and shows text in the middle; animated from the value shown before.
    public void animateToValue(double value, CharSequence text, boolean animate) {
        centerControls.setDisplay(text, 0);
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        if (!animate) {
            showValue(value);
            return;
        }
        ValueAnimator valueAnimator = ValueAnimator.ofFloat((float) shownValue, (float) value);
        valueAnimator.setDuration(ANIMATION_MILLIS);
        valueAnimator.addUpdateListener(animation -> showValue(((Float) animation.getAnimatedValue()).doubleValue()));
        this.animator = valueAnimator;
        valueAnimator.start();
    }

    @Override
    public void onColorsChanged() {
        showValue(shownValue);
    }

    private void showValue(double value) {
        this.shownValue = value;
        double percent = Math.max(0.0, Math.min(100.0, value));
        float sweep = (float) (percent * 3.6);
        List<Integer> colors = generateColors(getBaseColors(), 101);
        int color = colors.get((int) Math.round(percent));
        List<GraphItem> items = new ArrayList<>();
        if (sweep > 0f) {
            items.add(new GraphItem(ACHIEVED_ID, color, 0f, sweep, false, 16));
        }
        if (sweep < 360f) {
            items.add(new GraphItem(REMAINING_ID, REMAINING_COLOR, sweep, 360f, false, 16));
        }
        setGraphItems(items);
        invalidate();
    }
}
