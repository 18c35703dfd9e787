/*
 * Empties the login_error text, finding the view through the outer fragment's view cache; if the
 * view is not found, nothing happens.
 */
package app.login.ui;

import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.login.LoginFragment;

public final class LoginErrorClearRunnable implements Runnable {
    public final LoginFragment.ErrorHandler owner;

    public LoginErrorClearRunnable(LoginFragment.ErrorHandler handler) {
        this.owner = handler;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.owner.this$0.findCachedView(R.id.login_error);
        if (textView != null) {
            textView.setText("");
        }
    }
}
