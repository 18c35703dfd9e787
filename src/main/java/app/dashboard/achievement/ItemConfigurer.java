/*
 * Fills one menu item from a selection flag, a label and a click callback. It sets the item's
 * layout resource and hands itself to ItemBinder and ResetAction, through which they can reach
 * those three values.
 */
package app.dashboard.achievement;

import com.velrerio.app.R;

public final class ItemConfigurer extends e0.n.c.h implements e0.n.b.l {
    public final boolean $active;
    public final String $label;
    public final e0.n.b.a $onClick;

    public ItemConfigurer(boolean active, String label, e0.n.b.a onClick) {
        super(1);
        this.$active = active;
        this.$label = label;
        this.$onClick = onClick;
    }

    @Override
    public Object c(Object obj) {
        c.c.b.a.f.b holder = (c.c.b.a.f.b) obj;
        holder.c_4 = R.layout.popup_menu_item_right_icon_layout;
        holder.b_3 = new c.c.b.a.i(new ItemBinder(this));
        holder.a_4 = new ResetAction(this);
        return e0.j.a;
    }
}
