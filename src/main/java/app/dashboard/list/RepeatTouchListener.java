/*
 * Turns a press into repeated clicks. Touch down clicks once and schedules repeatRunnable after
 * initialDelay milliseconds. The runnable then reschedules itself every repeatInterval
 * milliseconds until the touch lifts or is cancelled, or the view becomes disabled. onTouch and
 * the runnable share the handler, pressedView and the counters. clickListener must be assigned
 * before the first touch, because both paths call it without a null check.
 */
package app.dashboard.list;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

/**
 * Fires the click listener on touch down and keeps repeating it while the view stays pressed.
 */
public final class RepeatTouchListener implements View.OnTouchListener {
    public final int initialDelay;
    public final int repeatInterval;
    public final Handler handler;
    public View.OnClickListener clickListener;
    public View pressedView;
    /**
     * Reset to 1 on each down and release, then raised after every repeated click. One down click
     * followed by two repeats leaves it at 3.
     */
    public int repeatCount;
    /**
     * When false, onTouch declines every event and the runnable keeps rescheduling without
     * clicking.
     */
    public boolean repeating;
    public final Runnable repeatRunnable = new Runnable() {
        @Override
        public void run() {
            if (pressedView.isEnabled()) {
                // Rescheduling comes before the click, so the chain continues even while repeating
                // is false. Only removeCallbacks ends it.
                handler.postDelayed(this, repeatInterval);
                if (!repeating) {
                    return;
                }

                clickListener.onClick(pressedView);
                repeatCount++;
            } else {
                // A disabled view ends the repeat and releases the press. pressedView is set to
                // null, which the release branch checks.
                handler.removeCallbacks(this);
                pressedView.setPressed(false);
                pressedView = null;
            }

        }
    };

    public RepeatTouchListener(int initialDelay, int repeatInterval) {
        this.initialDelay = initialDelay;
        this.repeatInterval = repeatInterval;
        // new Handler() binds to the Looper of the constructing thread, so the listener must be
        // built on a thread that has one.
        handler = new Handler();
        repeatCount = 1;
        repeating = true;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (!repeating) {
            return false;
        } else {
            switch(motionEvent.getAction()) {
                // 0 is MotionEvent.ACTION_DOWN. Any pending repeat is removed before a new one is
                // posted, so quick presses never run two chains at once.
                case 0:
                    repeatCount = 1;
                    handler.removeCallbacks(repeatRunnable);
                    handler.postDelayed(repeatRunnable, initialDelay);
                    pressedView = view;
                    pressedView.setPressed(true);
                    clickListener.onClick(view);
                    return true;
                // 1 and 3 are ACTION_UP and ACTION_CANCEL, and both stop the repeat.
                case 1:
                case 3:
                    repeatCount = 1;
                    handler.removeCallbacks(repeatRunnable);
                    // The repeat runnable already released the view if it became disabled.
                    if (pressedView != null) {
                        pressedView.setPressed(false);
                    }
                    pressedView = null;
                    return true;
                // Moves (2) and any other actions are not consumed and do not stop the repeat.
                case 2:
                default:
                    return false;
            }
        }
    }
}
