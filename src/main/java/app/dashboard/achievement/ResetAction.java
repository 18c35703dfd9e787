/*
 * Zero-argument action that runs the $onClick callback of its ItemConfigurer when invoked.
 */
package app.dashboard.achievement;

import e0.j;
import e0.n.b.a;
import e0.n.c.h;

public final class ResetAction extends h implements a {
    public final ItemConfigurer item;

    public ResetAction(ItemConfigurer item) {
        super(0);
        this.item = item;
    }

    @Override
    public Object invoke() {
        this.item.$onClick.invoke();
        return j.a;
    }
}
