/*
 * Swallows every touch on a RecyclerView while isBlocked is set (e.g. while a change is being saved),
 * so that no row can be tapped twice.
 */
package app.session;

import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerTouchBlocker implements RecyclerView.OnItemTouchListener {
    public boolean isBlocked;

    @Override
    public boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        return isBlocked;
    }

    @Override
    public void onTouchEvent(RecyclerView recyclerView, MotionEvent event) {
        // Intercepted events are consumed here, so they reach no row.
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        // The blocker decides on its own flag alone.
    }
}
