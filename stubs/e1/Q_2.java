// Stand-in for the view helpers of the second renamed build (app.di.ViewUtils in this one).
package e1;

import android.view.View;

import app.di.ViewUtils;

public final class Q_2 {
    private Q_2() {
    }

    // setVisible(view, visible, hiddenVisibility)
    public static void f(View view, boolean visible, int hiddenVisibility) {
        ViewUtils.setVisible(view, visible, hiddenVisibility);
    }
}
