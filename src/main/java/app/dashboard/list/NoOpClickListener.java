/*
 * Shared click listener that ignores every click; INSTANCE fits wherever a listener must be set
 * but no action should follow.
 */
package app.dashboard.list;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    public static final NoOpClickListener INSTANCE = new NoOpClickListener();

    @Override
    public final void onClick(View view) {
    }
}
