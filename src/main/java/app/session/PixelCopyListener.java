/*
 * Receives the screenshot that PixelCopy took of the activity's window and hands the bitmap on to
 * the callback. When the copy fails, the window's views are drawn into the bitmap instead.
 */
package app.session;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.PixelCopy;
import android.view.View;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {
    public final Bitmap bitmap;
    public final Activity activity;
    public final e0.n.b.l<Bitmap, e0.j> callback;

    public PixelCopyListener(Bitmap bitmap, Activity activity, e0.n.b.l<Bitmap, e0.j> callback) {
        this.bitmap = bitmap;
        this.activity = activity;
        this.callback = callback;
    }

    @Override
    public void onPixelCopyFinished(int copyResult) {
        if (copyResult != PixelCopy.SUCCESS) {
            View content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
            Canvas canvas = new Canvas(bitmap);
            canvas.translate(0, bitmap.getHeight() - content.getHeight());
            content.draw(canvas);
        }
        callback.c(bitmap);
    }
}
