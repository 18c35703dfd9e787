/*
 * Text view that draws its text in two colors split at a vertical boundary. Text left of the
 * boundary keeps its own color and text right of it takes the paint color. After the normal text
 * is drawn, onDraw paints a rectangle from clipWidth to the right edge with a SRC_IN paint, which
 * keeps the color only where text pixels exist. Setters, layout and attach all recompute the
 * boundary through updateClip.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.velrerio.app.R;

import e0.n.c.g;


public final class MaskedTextView extends AppCompatTextView {
    public final Paint paint;
    public double achievement;
    public double maxAchievement;
    public int color;
    public double clipWidth;

    public MaskedTextView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.paint = new Paint();
        this.maxAchievement = 100.0;
        // color starts at -1 while the paint starts as altoBlue, so a first setColor(-1) returns
        // early and leaves the paint altoBlue.
        this.color = -1;
        this.paint.setColor(ContextCompat.getColor(this.getContext(), R.color.altoBlue));
        this.paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The software layer gives the SRC_IN rectangle the view's own drawn text to composite
        // with.
        this.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }

    public final double getAchievement() {
        return this.achievement;
    }

    public final int getColor() {
        return this.color;
    }

    public final double getMaxAchievement() {
        return this.maxAchievement;
    }

    public final void setAchievement(double value) {
        this.achievement = value;
        this.updateClip();
    }

    public final void setColor(int value) {
        if (value == this.color) {
            return;
        }
        this.color = value;
        this.paint.setColor(value);
        this.updateClip();
    }

    public final void setMaxAchievement(double value) {
        this.maxAchievement = value;
        this.updateClip();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateClip();
    }

    @Override
    public void onDraw(Canvas canvas) {
        g.f(canvas, "canvas");
        super.onDraw(canvas);
        canvas.save();
        canvas.drawRect((float)clipWidth, 0.0f, (float)this.getWidth(), (float)this.getHeight(), this.paint);
        canvas.restore();
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        this.updateClip();
    }

    public final void updateClip() {
        // With width 300, max 100 and achievement 40, the boundary is at 120, so text from x 120
        // to 300 is recolored. An achievement at or above max puts the boundary at or past the
        // right edge, and nothing is recolored.
        double newClipWidth = this.achievement == 0.0 ? 0.0 : (double)this.getWidth() / this.maxAchievement * this.achievement;
        this.clipWidth = newClipWidth;
        this.invalidate();
    }
}
