/*
 * Tag chip that pairs a title with an icon tied to the selected state. updateSelection applies
 * that state, with animation when the selection changes and instantly on inflate, on attach, and
 * on the first measure where the icon has a width. If getIconVIew yields null, nothing changes.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import app.di.ViewUtils;
import app.dashboard.list.TagIconLookup;
import app.dashboard.list.TagTitleLookup;

import c.h.a.a;

import e0.c_2;

public final class TagView extends FrameLayout {
    public final c_2 titleView;
    public final c_2 iconView;
    public boolean iconMeasured;

    public final TextView getTitleView() {
        return (TextView)this.titleView.getValue();
    }

    public final ImageView getIconVIew() {
        return (ImageView)this.iconView.getValue();
    }

    @Override
    public void dispatchSetSelected(boolean selected) {
        super.dispatchSetSelected(selected);
        // Selection changes from the framework arrive here and animate, while the lifecycle
        // callbacks below apply the state instantly.
        this.updateSelection(selected, true);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        this.updateSelection(this.isSelected(), false);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        this.updateSelection(this.isSelected(), false);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ImageView iconVIew;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Before the icon is measured its width is 0, so the title shift would be 0. The first
        // measure with a real width reapplies the offset once, guarded by iconMeasured.
        if (!this.iconMeasured && ((iconVIew = this.getIconVIew()) != null ? iconVIew.getMeasuredWidth() : 0) > 0) {
            this.iconMeasured = true;
            this.updateSelection(this.isSelected(), false);
        }
    }

    // Shows the icon when selected; otherwise hides it and shifts the title by half the icon width.
    public final void updateSelection(boolean selected, boolean animated) {
        ImageView iconVIew = this.getIconVIew();
        if (iconVIew == null) {
            return;
        }
        ViewUtils.setVisible(iconVIew, selected, 4);
        // The halving is integer division before the cast, so a 25 px icon and a 24 px icon both
        // give 12.
        float translationX = selected ? 0.0f : (float)(iconVIew.getMeasuredWidth() / 2);
        if (animated) {
            // Animates over 200 ms from the title's current offset.
            this.getTitleView().animate().translationX(translationX).setDuration(200L).start();
        } else {
            this.getTitleView().setTranslationX(translationX);
        }
    }

    public TagView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.titleView = a.r(new TagTitleLookup(this));
        this.iconView = a.r(new TagIconLookup(this));
    }
}
