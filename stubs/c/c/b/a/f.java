// Plain stand-in for the popup-menu builder (MaterialPopupMenuBuilder of material-popup-menu, which no
// registry serves) under its renamed name: the sections and items that the code fills in.
package c.c.b.a;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class f {
    // sectionHolderList
    public final ArrayList<c_2> a_4 = new ArrayList<>();

    // build().show(context, anchor): the sections' items one under another in a popup at the anchor;
    // a click runs the item's callback and closes the popup.
    public void show(Context context, View anchor) {
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        PopupWindow popup = new PopupWindow(scroll, Math.max(anchor.getWidth(), ViewGroup.LayoutParams.WRAP_CONTENT),
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
        popup.setOutsideTouchable(true);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (c_2 section : a_4) {
            for (b item : section.a) {
                View view = inflater.inflate(item.c_4, list, false);
                if (item.b_3 != null) {
                    item.b_3.block.invoke(item.b_3, view);
                }
                view.setOnClickListener(v -> {
                    if (item.a_4 != null) {
                        item.a_4.invoke();
                    }
                    popup.dismiss();
                });
                list.addView(view);
            }
        }
        popup.showAsDropDown(anchor);
    }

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
