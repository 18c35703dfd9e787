/*
 * Each invoke searches the owner view's tree for R.id.title afresh, returning null when none is
 * found, so callers get whatever matches at call time.
 */
package binders;

import android.view.View;

import com.velrerio.app.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Finds the title of a FloatingButton (which 3).
public final class TitleViewLookup extends Lambda implements Function0 {
    public final int which;
    public final View owner;

    public TitleViewLookup(int which, View owner) {
        super(0);
        this.which = which;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.findViewById(R.id.title);
    }
}
