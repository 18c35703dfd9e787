// Plain stand-in for the popup-menu builder (MaterialPopupMenuBuilder of material-popup-menu, which no
// registry serves) under its renamed name: the sections and items that the code fills in.
package c.c.b.a;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class f {
    // sectionHolderList
    public final ArrayList<c_2> a_4 = new ArrayList<>();

    /** SectionHolder: the items of one section. */
    public static class c_2 {
        // itemsHolderList
        public final ArrayList<b> a = new ArrayList<>();
    }

    /** CustomItemHolder: an item drawn from its own layout. */
    public static class b {
        // layoutResId
        public int c_4;
        // viewBoundCallback
        public i b_3;
        // callback, run when the item is clicked
        public Function0<Unit> a_4;
    }
}
