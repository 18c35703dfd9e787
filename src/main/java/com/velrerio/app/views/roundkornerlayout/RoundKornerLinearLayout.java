/*
 * Rounds the corners of a LinearLayout through a ClipPathHelper that holds the corner radii, the
 * view bounds and the clip path built from them. setCornerRadius and onSizeChanged change these
 * inputs and then call updatePath. Both draw and dispatchDraw run the superclass drawing inside
 * drawClipped. The radii start at zero.
 */
package com.velrerio.app.views.roundkornerlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.ui.clip.ClipPathHelper;
import app.ui.clip.CornerRadii;

import kotlin.Unit;

// A LinearLayout whose four corners are rounded and clip what it draws, children included.
public class RoundKornerLinearLayout extends LinearLayout {
    private final ClipPathHelper clipHelper;

    public RoundKornerLinearLayout(Context context) {
        this(context, null, 0);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundKornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.clipHelper = new ClipPathHelper(new CornerRadii(0f, 0f, 0f, 0f));
        // Drawing must run through draw() so the clip applies to the background too.
        setWillNotDraw(false);
    }

    // Form with a default mask as subclasses call it: bit 4 set means "use the default style (0)".
    public RoundKornerLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defaultsMask) {
        // Example: a defaultsMask of 6 (binary 110) has bit 4 set, so style 0 is used; 3 (binary
        // 011) does not, so defStyleAttr is passed on.
        this(context, attrs, (defaultsMask & 4) != 0 ? 0 : defStyleAttr);
    }

    public void setCornerRadius(float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // The radii object is changed in place. The path must be rebuilt before invalidate(), so
        // the next draw clips with the new corners.
        CornerRadii radii = clipHelper.cornerRadii;
        radii.topLeftRadius = topLeft;
        radii.topRightRadius = topRight;
        radii.bottomRightRadius = bottomRight;
        radii.bottomLeftRadius = bottomLeft;
        clipHelper.updatePath();
        invalidate();
    }

    public void setCornerRadius(float radius) {
        setCornerRadius(radius, radius, radius, radius);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Fresh bounds on each size change keep the path matching the view's current width and
        // height.
        clipHelper.bounds = new RectF(0f, 0f, w, h);
        clipHelper.updatePath();
    }

    @Override
    public void draw(Canvas canvas) {
        // The lambda returns Unit, since drawClipped takes a Kotlin function; the whole superclass
        // drawing, background included, runs inside the clip.
        clipHelper.drawClipped(canvas, c -> {
            super.draw(c);
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // The children's drawing also runs inside the clip.
        clipHelper.drawClipped(canvas, c -> {
            super.dispatchDraw(c);
            return Unit.INSTANCE;
        });
    }
}
