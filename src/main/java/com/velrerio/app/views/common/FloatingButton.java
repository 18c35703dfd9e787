/*
 * Custom FrameLayout that inflates a fixed layout resource into itself when constructed, then
 * exposes its title text, icon and container views through three lookup objects. Each getter calls
 * getValue on its lookup and casts the result, so a view of a different type raises
 * ClassCastException.
 */
package com.velrerio.app.views.common;

import helpers.PeriodHierarchyHelper;
import helpers.IdViewLookup;
import helpers.ViewLookup;

import binders.TitleViewLookup;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import n5.i_2;

public final class FloatingButton extends FrameLayout {
    /**
     * These run as field initializers, before the constructor body inflates the layout, so the
     * lookups must not need the child views until a getter calls getValue.
     */
    public final i_2 titleView = PeriodHierarchyHelper.lazy(new TitleViewLookup(3, this));
    public final i_2 iconView = PeriodHierarchyHelper.lazy(new ViewLookup(this, 2));
    public final i_2 buttonView = PeriodHierarchyHelper.lazy(new IdViewLookup(6, this));

    public FloatingButton(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Passing this as the root attaches the inflated children directly to this FrameLayout,
        // where the lookups above search for them.
        View.inflate(context, 2131558492, this);
    }

    public final ViewGroup getButtonView() {
        Object value = this.buttonView.getValue();
        return (ViewGroup) value;
    }

    public final ImageView getIconVIew() {
        Object value = this.iconView.getValue();
        return (ImageView) value;
    }

    public final TextView getTitleView() {
        Object value = this.titleView.getValue();
        return (TextView) value;
    }
}
