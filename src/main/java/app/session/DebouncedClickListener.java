/*
 * Runs an action on click unless the last accepted click on the same view came less than
 * debounceMillis ago.
 */
package app.session;

import android.os.SystemClock;
import android.view.View;

import com.velrerio.app.R;

public final class DebouncedClickListener implements View.OnClickListener {
    public final View view;
    public final long debounceMillis;
    public final e0.n.b.a action;

    public DebouncedClickListener(View view, long debounceMillis, e0.n.b.a action) {
        this.view = view;
        this.debounceMillis = debounceMillis;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        e0.n.c.g.f(v, "v");
        // The time of the last accepted click is stored as a tag on the view itself, so every
        // listener on that view shares one interval. When there is no tag, the last click counts
        // as time 0.
        Object tag = this.view.getTag(R.id.time);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        long lastClickTime = lastClick != null ? lastClick.longValue() : 0L;
        // ignore clicks that arrive within the debounce interval
        if (SystemClock.elapsedRealtime() - lastClickTime >= this.debounceMillis) {
            // The clock is read again here. A click that arrives exactly debounceMillis after the
            // last one is accepted.
            this.view.setTag(R.id.time, Long.valueOf(SystemClock.elapsedRealtime()));
            this.action.invoke();
        }
    }
}
