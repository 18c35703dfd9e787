// Plain stand-in for the popup-menu ViewBoundCallback (material-popup-menu, which no registry serves)
// under its renamed name: binds an item's view with the given block.
package c.c.b.a;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class i {
    public final Function2<? super i, ? super View, Unit> block;

    public i(Function2<? super i, ? super View, Unit> block) {
        this.block = block;
    }
}
