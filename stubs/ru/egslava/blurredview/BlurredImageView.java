// Plain stand-in for ru.egslava.blurredview.BlurredImageView (a library that no registry serves):
// an ImageView that, while isBlurred is set, draws its picture blurred (scaled down and back up
// with filtering, then box-blurred).
package ru.egslava.blurredview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class BlurredImageView extends ImageView {
    private static final int DOWN_SAMPLING = 8;
    private static final int RADIUS = 2;

    public boolean isBlurred = true;

    private Bitmap blurSource;
    private Bitmap blurred;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurredImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (!isBlurred || !(drawable instanceof BitmapDrawable)
                || ((BitmapDrawable) drawable).getBitmap() == null) {
            super.onDraw(canvas);
            return;
        }
        Bitmap source = ((BitmapDrawable) drawable).getBitmap();
        if (source != blurSource || blurred == null) {
            blurSource = source;
            blurred = blur(source);
        }
        int saveCount = canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        if (getImageMatrix() != null) {
            canvas.concat(getImageMatrix());
        }
        canvas.scale((float) source.getWidth() / blurred.getWidth(),
                (float) source.getHeight() / blurred.getHeight());
        canvas.drawBitmap(blurred, 0f, 0f, paint);
        canvas.restoreToCount(saveCount);
    }

    private static Bitmap blur(Bitmap source) {
        int width = Math.max(1, source.getWidth() / DOWN_SAMPLING);
        int height = Math.max(1, source.getHeight() / DOWN_SAMPLING);
        Bitmap small = Bitmap.createScaledBitmap(source, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int[] out = new int[pixels.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                int a = 0, r = 0, g = 0, b = 0, count = 0;
                for (int dy = -RADIUS; dy <= RADIUS; dy++) {
                    int yy = Math.min(height - 1, Math.max(0, y + dy));
                    for (int dx = -RADIUS; dx <= RADIUS; dx++) {
                        int xx = Math.min(width - 1, Math.max(0, x + dx));
                        int c = pixels[yy * width + xx];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        count++;
                    }
                }
                out[y * width + x] = (a / count) << 24 | (r / count) << 16 | (g / count) << 8 | (b / count);
            }
        }
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        result.setPixels(out, 0, width, 0, 0, width, height);
        return result;
    }
}
