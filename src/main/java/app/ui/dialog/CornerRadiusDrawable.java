/*
 * A ProgressBar changes the level, onLevelChange asks for a redraw, and draw clips the full-size
 * gradient to a rounded rectangle as wide as the level's share of the bounds. Alpha and colour
 * filter go straight to the wrapped gradient.
 */
package app.ui.dialog;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

/**
 * The progress layer of a KPI progress bar: the gradient is laid over the whole bar and shown only
 * up to the drawable's level (0..10000, set by the ProgressBar), within a rectangle whose corners
 * have the given radius.
 */
public final class CornerRadiusDrawable extends Drawable {
    private static final float MAX_LEVEL = 10000f;

    private final GradientDrawable gradient;
    private final float cornerRadius;
    private final Path clipPath = new Path();
    private final RectF filled = new RectF();

    public CornerRadiusDrawable(GradientDrawable gradient, float cornerRadius) {
        this.gradient = gradient;
        this.cornerRadius = cornerRadius;
        gradient.setCornerRadius(cornerRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Level 5000 on a 200 px wide bar gives 200 * (5000 / 10000) = 100 px of fill.
        float width = bounds.width() * (getLevel() / MAX_LEVEL);
        // At level 0 the bar draws nothing and skips building a zero-width path.
        if (width <= 0f) {
            return;
        }
        filled.set(bounds.left, bounds.top, bounds.left + width, bounds.bottom);
        clipPath.reset();
        clipPath.addRoundRect(filled, cornerRadius, cornerRadius, Path.Direction.CW);
        int saveCount = canvas.save();
        canvas.clipPath(clipPath);
        // The gradient spans the whole bounds, not just the filled part, so its colours stay fixed
        // along the bar and the clip only uncovers more of them.
        gradient.setBounds(bounds);
        gradient.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    protected boolean onLevelChange(int level) {
        invalidateSelf();
        return true;
    }

    @Override
    public void setAlpha(int alpha) {
        gradient.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        gradient.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
