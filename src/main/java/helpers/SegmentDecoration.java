/*
 * Draws a divider after each visible child except the last. Because it draws in onDraw, the
 * divider lies beneath the items.
 */
package helpers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

// Draws the divider drawable at the end of every segment but the last.
public final class SegmentDecoration extends RecyclerView.ItemDecoration {
    public final Context context;
    public Drawable drawable;

    public SegmentDecoration(Context context) {
        this.context = context;
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Stopping one short of the child count leaves the last child without a divider. Each
        // divider spans the child's height and starts at its right edge, e.g. right 100 with
        // intrinsic width 2 gives 100 to 102.
        for (int i = 0; i < parent.getChildCount() - 1; i++) {
            View child = parent.getChildAt(i);
            int left = child.getRight();
            drawable.setBounds(left, child.getTop(), left + drawable.getIntrinsicWidth(), child.getBottom());
            drawable.draw(canvas);
        }
    }
}
