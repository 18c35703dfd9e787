// Stand-in for androidx.activity.OnBackPressedCallback under its renamed name.
package z.a;

import androidx.activity.OnBackPressedCallback;

public abstract class d extends OnBackPressedCallback {
    public d(boolean enabled) {
        super(enabled);
    }

    // handleOnBackPressed()
    public abstract void a();

    @Override
    public void handleOnBackPressed() {
        a();
    }
}
