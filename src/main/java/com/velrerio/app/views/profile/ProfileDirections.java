/*
 * Carries only a navigation action id: a() returns it, b() returns a new empty Bundle on each
 * call, and equality and hash use the id alone. Two objects for the same destination therefore
 * compare equal.
 */
package com.velrerio.app.views.profile;

import android.os.Bundle;

/** Navigation from the profile screen to one of its pages, which take no arguments. */
public final class ProfileDirections implements z.s.l {
    public final int actionId;

    public ProfileDirections(int actionId) {
        this.actionId = actionId;
    }

    @Override
    public int a() {
        return this.actionId;
    }

    @Override
    public Bundle b() {
        return new Bundle();
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof ProfileDirections && ((ProfileDirections) obj).actionId == this.actionId);
    }

    @Override
    public int hashCode() {
        return this.actionId;
    }

    @Override
    public String toString() {
        return "ProfileDirections(actionId=" + this.actionId + ")";
    }
}
