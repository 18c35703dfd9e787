/*
 * Seek bar variant with square corners and a caller-chosen gradient that also turns a still press
 * into a long click. A press posts longPressRunnable after 500 ms. Moving past the touch slop
 * cancels it and hands the rest of the gesture to the seek bar. On release, the long click runs if
 * longPressPending is set; otherwise the seek bar handles the release. The bar starts disabled and
 * ignores every touch while disabled.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import app.dashboard.list.LongPressRunnable;
import app.ui.dialog.CornerRadiusDrawable;
import app.session.KpiColors;

import e0.n.c.g;

public final class KpiProgressBarNew extends KpiProgressBar {
    public int[] colors;
    public CornerRadiusDrawable gradientDrawable;
    public final Handler longPressHandler;
    public boolean longPressPending;
    public float xTemp;
    public float yTemp;
    public boolean wasLongPressDismissed;
    public final Runnable longPressRunnable;

    public final int[] getColors() {
        return this.colors;
    }

    @Override
    public float getCornerRadius() {
        return 0.0f;
    }

    /**
     * Ignores teamMode, so the inherited setTeam installs this gradient in either mode.
     */
    @Override
    public Drawable getActiveDrawable() {
        return this.gradientDrawable;
    }

    public final boolean getWasLongPressDismissed() {
        return this.wasLongPressDismissed;
    }

    public final float getXTemp() {
        return this.xTemp;
    }

    public final float getYTemp() {
        return this.yTemp;
    }

    public final void setColors(int[] value) {
        g.f(value, "value");
        // When g.b holds for the current and new arrays nothing is rebuilt. Otherwise a new
        // zero-radius gradient replaces the progress layer.
        if (g.b(this.colors, value)) {
            return;
        }
        this.colors = value;
        this.gradientDrawable = new CornerRadiusDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, this.colors), this.getCornerRadius());
        replaceProgressLayer(this.gradientDrawable, android.R.id.progress);
    }

    public final void setWasLongPressDismissed(boolean x) {
        this.wasLongPressDismissed = x;
    }

    public final void setXTemp(float x) {
        this.xTemp = x;
    }

    public final void setYTemp(float x) {
        this.yTemp = x;
    }

    public final void setSimulating(boolean simulating) {
        // The flag is not read. The call reinstalls the current gradient, which also makes
        // replaceProgressLayer redraw it.
        this.replaceProgressLayer(this.gradientDrawable, android.R.id.progress);
    }

    // A press held without moving past the touch slop becomes a long click;
    // moving past it cancels the long press and hands the gesture to the seek bar.
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        g.f(event, "event");
        if (!isEnabled()) {
            return false;
        }
        int action = event.getAction();
        // ACTION_DOWN clears the dismissed flag, so every new gesture starts with long-press
        // detection even if the last one went to the seek bar.
        if (action == 0) {
            this.wasLongPressDismissed = false;
        }
        if (this.wasLongPressDismissed) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case 0: {
                this.xTemp = event.getX();
                this.yTemp = event.getY();
                this.wasLongPressDismissed = false;
                // Returns true without calling super, so the seek bar never sees this ACTION_DOWN.
                this.longPressHandler.postDelayed(this.longPressRunnable, 500L);
                return true;
            }
            case 1:
            case 3: {
                this.wasLongPressDismissed = false;
                if (!this.longPressPending) {
                    this.longPressHandler.removeCallbacks(this.longPressRunnable);
                    return super.onTouchEvent(event);
                }
                this.performLongClick();
                this.longPressPending = false;
                return true;
            }
            case 2: {
                ViewConfiguration configuration = ViewConfiguration.get(getContext());
                float deltaX = Math.abs(this.xTemp - event.getX());
                float deltaY = Math.abs(this.yTemp - event.getY());
                g.e(configuration, "configuration");
                // With a scaled slop of 16 px, a 20 px drag on either axis cancels the pending
                // long press, and later events of this gesture go to super.
                if (deltaX > configuration.getScaledTouchSlop() || deltaY > configuration.getScaledTouchSlop()) {
                    this.longPressHandler.removeCallbacks(this.longPressRunnable);
                    this.wasLongPressDismissed = true;
                    this.longPressPending = false;
                }
                return true;
            }
        }
        return true;
    }

    public KpiProgressBarNew(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.setEnabled(false);
        this.longPressHandler = new Handler();
        this.longPressRunnable = new LongPressRunnable(this);
        KpiColors instance = KpiColors.INSTANCE;
        this.colors = (int[])KpiColors.personalProgressLightGradient.getValue();
        // The light gradient is built here but not installed. Until setColors, setSimulating or
        // setTeam runs, the progress layer holds the base constructor's personal gradient, built
        // with this class's zero radius.
        this.gradientDrawable = new CornerRadiusDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, this.colors), this.getCornerRadius());
    }
}
