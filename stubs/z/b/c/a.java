// Stand-in for androidx.appcompat.app.ActionBar under its renamed name: holds the activity's real action bar.
package z.b.c;

import androidx.appcompat.app.ActionBar;

public final class a {
    public final ActionBar actionBar;

    public a(ActionBar actionBar) {
        this.actionBar = actionBar;
    }

    // setTitle(CharSequence)
    public void s(CharSequence title) {
        actionBar.setTitle(title);
    }
}
