/*
 * Two-argument binder that fills one row view from its ItemConfigurer. It finds the title TextView
 * and the icon ImageView, shows a check icon when $active is true and clears the icon otherwise,
 * then sets the title text to $label.
 */
package app.dashboard.achievement;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velrerio.app.R;

import e0.j;
import e0.n.b.p;
import e0.n.c.g;
import e0.n.c.h;

public final class ItemBinder extends h implements p {
    public final ItemConfigurer item;

    public ItemBinder(ItemConfigurer item) {
        super(2);
        this.item = item;
    }

    @Override
    public Object a(Object receiver, Object viewArg) {
        c.c.b.a.i holder = (c.c.b.a.i) receiver;
        View view = (View) viewArg;
        g.f(holder, "$receiver");
        g.f(view, "view");
        View findViewById = view.findViewById(R.id.title);
        g.e(findViewById, "view.findViewById(R.id.title)");
        TextView title = (TextView) findViewById;
        View findViewById2 = view.findViewById(R.id.icon);
        g.e(findViewById2, "view.findViewById(R.id.icon)");
        ImageView icon = (ImageView) findViewById2;
        // The icon is set in both branches, so a view bound earlier for an active item never keeps
        // its check mark when it is bound again for an inactive one.
        if (this.item.$active) {
            icon.setImageResource(R.drawable.ic_check);
        } else {
            icon.setImageDrawable(null);
        }
        // The label is set on every bind, whatever the active state.
        title.setText(this.item.$label);
        return j.a;
    }
}
