/*
 * Applies an already blurred bitmap as the background of the fragment's dialog window. It
 * stretches the window to full screen, centres it and clears the dim-behind flag so the blur is
 * not darkened. BlurCallback posts it to the UI thread once the blur has finished.
 */
package app.dashboard.achievement;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

public final class BlurredBackgroundRunnable implements Runnable {
    public final Bitmap bitmap;
    public final AchievementFragment.BlurCallback callback;

    @Override
    public final void run() {
        AchievementFragment fragment = this.callback.fragment;
        Bitmap blurred = this.bitmap;
        int defaultIndex = AchievementFragment.DEFAULT_INDEX;
        Dialog dialog = fragment.s0;
        // If there is no dialog or the dialog has no window, nothing happens and the bitmap stays
        // unused.
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new BitmapDrawable(fragment.H(), blurred));
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                WindowManager.LayoutParams attributes = window.getAttributes();
                e0.n.c.g.e(attributes, "attributes");
                attributes.gravity = Gravity.CENTER;
                // Masking out only FLAG_DIM_BEHIND leaves every other window flag as it was.
                attributes.flags &= ~WindowManager.LayoutParams.FLAG_DIM_BEHIND;
            }
        }
    }

    public BlurredBackgroundRunnable(AchievementFragment.BlurCallback blurCallback, Bitmap bitmap) {
        this.callback = blurCallback;
        this.bitmap = bitmap;
    }
}
