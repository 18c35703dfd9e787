package com.velrerio.app.ui.dialog;

import android.view.View;

import com.velrerio.app.R;

// Looks up the icon view of a RoundedButtonContainer (R.id.icon) when it is first used.
public final class IconViewInitializer extends e0.n.c.h implements e0.n.b.a {
    public final View container;

    public IconViewInitializer(View container) {
        super(0);
        this.container = container;
    }

    @Override
    public Object invoke() {
        return container.findViewById(R.id.icon);
    }
}
