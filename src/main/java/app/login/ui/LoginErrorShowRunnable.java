/*
 * Shows an error message in the login_error view, then fades that view to full opacity over 300
 * ms. Each step is skipped when the view or any step of the animator chain is null.
 */
package app.login.ui;

import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.velrerio.app.R;
import com.velrerio.app.views.login.LoginFragment;

public final class LoginErrorShowRunnable implements Runnable {
    public final LoginFragment.ErrorHandler host;
    public final String message;

    public LoginErrorShowRunnable(LoginFragment.ErrorHandler handler, String str) {
        this.host = handler;
        this.message = str;
    }

    @Override // java.lang.Runnable
    public final void run() {
        TextView textView = (TextView) this.host.this$0.findCachedView(R.id.login_error);
        if (textView != null) {
            String text = this.message;
            // A null message becomes an empty string before it is passed to z.i.b.f.v with flag
            // 63, and that result is set as the text.
            textView.setText(z.i.b.f.v(text == null ? "" : text, 63));
        }
        // Fades the error text in.
        TextView textView2 = (TextView) this.host.this$0.findCachedView(R.id.login_error);
        if (textView2 != null) {
            ViewPropertyAnimator animator = textView2.animate();
            if (animator != null) {
                ViewPropertyAnimator alphaAnimator = animator.alpha(1.0F);
                if (alphaAnimator != null) {
                    ViewPropertyAnimator timedAnimator = alphaAnimator.setDuration(300L);
                    if (timedAnimator != null) {
                        timedAnimator.start();
                    }
                }
            }
        }
    }
}
