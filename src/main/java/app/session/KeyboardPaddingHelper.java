/*
 * Keeps a content view's bottom padding equal to how far the window's visible frame falls short of
 * the display height, such as when a soft keyboard covers part of the window. The listener is
 * registered in the constructor and runs on every global layout of the decor view.
 */
package app.session;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

public final class KeyboardPaddingHelper {
    public final View contentView;
    public final View decorView;
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener;

    public KeyboardPaddingHelper(Activity activity, View contentView) {
        View decor;
        e0.n.c.g.f(activity, "act");
        e0.n.c.g.f(contentView, "contentView");
        this.contentView = contentView;
        Window window = activity.getWindow();
        e0.n.c.g.e(window, "act.window");
        decor = window.getDecorView();
        e0.n.c.g.e(decor, "act.window.decorView");
        this.decorView = decor;
        this.layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                Rect rect = new Rect();
                KeyboardPaddingHelper.this.decorView.getWindowVisibleDisplayFrame(rect);
                Context context = KeyboardPaddingHelper.this.decorView.getContext();
                e0.n.c.g.e(context, "decorView.context");
                Resources resources = context.getResources();
                e0.n.c.g.e(resources, "decorView.context.resources");
                // The gap is the display height minus the bottom of the visible frame. For
                // example, a display 2000 pixels tall with the frame ending at 1200 gives a
                // padding of 800.
                int i = resources.getDisplayMetrics().heightPixels - rect.bottom;
                // Padding is changed only when it differs from the current value, because
                // setPadding asks for another layout, which would fire this callback again.
                if (i != 0) {
                    if (KeyboardPaddingHelper.this.contentView.getPaddingBottom() != i) {
                        // Left, top and right padding are set to zero along with the bottom.
                        KeyboardPaddingHelper.this.contentView.setPadding(0, 0, 0, i);
                    }
                } else if (KeyboardPaddingHelper.this.contentView.getPaddingBottom() != 0) {
                    KeyboardPaddingHelper.this.contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
        decor.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);
    }
}
