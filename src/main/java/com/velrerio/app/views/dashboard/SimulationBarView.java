/*
 * Simulation bar that combines a KpiProgressBarNew, a MaskedTextView score line and two edit
 * arrows. Each part is held in a c_2 field and read through a typed getter. The setters keep the
 * parts in step: one max and value go to both the bar and the score text, one color array colors
 * the bar, arrows and text, and one simulating flag enables the bar and shows the arrows. Arrow
 * callbacks and enabled flags are swapped for right-to-left layouts. getAcceleratedStep turns a
 * repeat count into a step size.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import app.di.ViewUtils;
import app.dashboard.kpi.SliderSettings;
import app.dashboard.list.ProgressBarInitializer;
import app.dashboard.list.RepeatTouchListener;
import app.dashboard.list.ScoreFirstLineInitializer;

import c.h.a.a;

import com.velrerio.app.R;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import e0.c_2;
import e0.j;
import e0.n.b.p;
import e0.n.c.g;

import unnamed.SimulationArrowLookup;
import unnamed.SimulationEditArrowLookup;

public final class SimulationBarView extends RoundKornerLinearLayout {
    public final c_2 scoreFirstLine;
    public final c_2 leftEditArrow;
    public final c_2 rightEditArrow;
    public final c_2 progressBar;
    public final c_2 rightRepeatListener;
    public final c_2 leftRepeatListener;

    public SimulationBarView(Context context, AttributeSet attrs) {
        super(context, attrs, 0, 4);
        this.scoreFirstLine = a.r(new ScoreFirstLineInitializer(this));
        this.leftEditArrow = a.r(new SimulationArrowLookup(0, this));
        this.rightEditArrow = a.r(new SimulationArrowLookup(1, this));
        this.progressBar = a.r(new ProgressBarInitializer(this));
        this.rightRepeatListener = a.r(new SimulationEditArrowLookup(1, this));
        this.leftRepeatListener = a.r(new SimulationEditArrowLookup(0, this));
        SimulationBarView.inflate(this.getContext(), R.layout.simulation_bar, this);
    }

    // Reuses the repeat listener kept in the view's tag, or installs a new one.
    public static final RepeatTouchListener getOrCreateRepeatListener(SimulationBarView barView, View view) {
        // A tag of any other type under R.id.touch_listener counts as absent and is overwritten,
        // so a view keeps one listener and repeated calls return the same instance.
        RepeatTouchListener repeatTouchListener;
        Object tag = view.getTag(R.id.touch_listener);
        if (!(tag instanceof RepeatTouchListener)) {
            tag = null;
        }
        if ((repeatTouchListener = (RepeatTouchListener)tag) == null) {
            repeatTouchListener = new RepeatTouchListener(500, 100);
            view.setOnTouchListener(repeatTouchListener);
            view.setTag(R.id.touch_listener, repeatTouchListener);
        }
        return repeatTouchListener;
    }

    public final MaskedTextView getScoreFirstLine() {
        return (MaskedTextView)this.scoreFirstLine.getValue();
    }

    public final View getLeftEditArrow() {
        return (View)this.leftEditArrow.getValue();
    }

    public final View getRightEditArrow() {
        return (View)this.rightEditArrow.getValue();
    }

    public final KpiProgressBarNew getProgressBar() {
        return (KpiProgressBarNew)this.progressBar.getValue();
    }

    public final RepeatTouchListener getRightRepeatListener() {
        return (RepeatTouchListener)this.rightRepeatListener.getValue();
    }

    public final RepeatTouchListener getLeftRepeatListener() {
        return (RepeatTouchListener)this.leftRepeatListener.getValue();
    }

    public final void setArrowClickListeners(OnClickListener leftClick, OnClickListener rightClick, boolean isRtl) {
        g.f(leftClick, "leftClick");
        g.f(rightClick, "rightClick");
        // In right-to-left layouts the left arrow runs rightClick and the right arrow runs
        // leftClick. The same-side repeat listener's clickListener always gets the same callback
        // as its arrow.
        if (isRtl) {
            this.getLeftEditArrow().setOnClickListener(rightClick);
            this.getLeftRepeatListener().clickListener = rightClick;
            this.getRightEditArrow().setOnClickListener(leftClick);
            this.getRightRepeatListener().clickListener = leftClick;
        } else {
            this.getLeftEditArrow().setOnClickListener(leftClick);
            this.getLeftRepeatListener().clickListener = leftClick;
            this.getRightEditArrow().setOnClickListener(rightClick);
            this.getRightRepeatListener().clickListener = rightClick;
        }
    }

    public final void setArrowVisible(boolean showArrow) {
        ViewUtils.setVisibleDefault(this.getLeftEditArrow(), showArrow, 0, 2);
        ViewUtils.setVisibleDefault(this.getRightEditArrow(), showArrow, 0, 2);
    }

    public final void setArrowsEnabled(boolean leftEnabled, boolean rightEnabled, boolean isRtl) {
        // Uses the same swap as setArrowClickListeners, so leftEnabled always follows leftClick to
        // whichever arrow runs it.
        if (!isRtl) {
            this.getLeftEditArrow().setEnabled(leftEnabled);
            this.getRightEditArrow().setEnabled(rightEnabled);
        } else {
            this.getLeftEditArrow().setEnabled(rightEnabled);
            this.getRightEditArrow().setEnabled(leftEnabled);
        }
    }

    public final void setBarColors(int[] colorForGivenSimulation) {
        g.f(colorForGivenSimulation, "colorForGivenSimulation");
        this.getProgressBar().setColors(colorForGivenSimulation);
        // a.j derives one color from the array, and that color fills both arrow backgrounds and
        // becomes the score text's mask color.
        int arrowColor = a.j(colorForGivenSimulation);
        this.getLeftEditArrow().setBackgroundColor(arrowColor);
        this.getRightEditArrow().setBackgroundColor(arrowColor);
        this.getScoreFirstLine().setColor(arrowColor);
    }

    public final void setMaxAchievement(int achievement) {
        // The bar and the score text get the same max, so the fill and the text color boundary
        // share one scale.
        this.getProgressBar().setMax(achievement);
        MaskedTextView scoreFirstLine = this.getScoreFirstLine();
        scoreFirstLine.setMaxAchievement(achievement);
    }

    public final void setAchievement(double value) {
        // The bar takes the value truncated to int while the text keeps the double, so 42.7 sets
        // progress 42 but places the text boundary at 42.7.
        this.getProgressBar().setProgress((int)value);
        this.getScoreFirstLine().setAchievement(value);
    }

    public final void setAchievementLabel(CharSequence label) {
        g.f(label, "label");
        this.getScoreFirstLine().setText(label);
    }

    public final void setSimulating(boolean simulating) {
        // KpiProgressBarNew ignores touches while disabled, so dragging and the arrows are both
        // available only during simulation.
        this.getProgressBar().setEnabled(simulating);
        this.getProgressBar().setSimulating(simulating);
        ViewUtils.setVisibleDefault(this.getLeftEditArrow(), simulating, 0, 2);
        ViewUtils.setVisibleDefault(this.getRightEditArrow(), simulating, 0, 2);
    }

    public final void setSeekBarListener(p<? super Integer, ? super Boolean, j> listener) {
        // A null listener removes any previous one. Otherwise each call installs a fresh
        // SeekBarProgressListener wrapper.
        if (listener == null) {
            this.getProgressBar().setOnSeekBarChangeListener(null);
        } else {
            this.getProgressBar().setOnSeekBarChangeListener(new SeekBarProgressListener(listener));
        }
    }

    // After ten repeats the step grows with the repeat count, up to five times the base step.
    public final double getAcceleratedStep(RepeatTouchListener repeatListener, SliderSettings sliderConfig) {
        g.f(repeatListener, "repeatListener");
        g.f(sliderConfig, "sliderConfig");
        // With a step of 1, a count of 10 gives 1. Counts of 11 to 14 give ceil(count / 7) = 2, 15
        // gives 3, and 29 or more give 5. Passing 10 jumps straight to double the step.
        return repeatListener.repeatCount > 10 ? sliderConfig.stepSize * Math.min((double)((int)Math.ceil((double)repeatListener.repeatCount / (double)7)), (double)5) : sliderConfig.stepSize;
    }
}
