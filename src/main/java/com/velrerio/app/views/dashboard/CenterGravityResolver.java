/*
 * Supplies one shared gravity resolver that returns the same value for every chip position,
 * whatever position is passed in.
 */
package com.velrerio.app.views.dashboard;

import core.app.main.views.common.recyclerview.chips.gravity.GravityResolver;

public final class CenterGravityResolver implements GravityResolver {

    public static final CenterGravityResolver INSTANCE = new CenterGravityResolver();

    // 17 is Gravity.CENTER
    @Override
    public final int getGravity(int position) {
        return 17;
    }
}
