/*
 * Placeholder layer over a dashboard that switches between a progress bar, an empty message and an
 * error panel, while showing or hiding a content view set by its owner. It inflates its layout
 * into itself and keeps the three placeholder parts in final fields; its owner changes their
 * visibility and records the shown state.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import app.dashboard.ListModelState;

import com.velrerio.app.R;

import e0.n.c.g;

import java.util.HashMap;

public final class EmptyDashboardView extends FrameLayout {
    public final ViewGroup contentLayout;
    public final ViewGroup listLayout;
    public final ProgressBar progressBar;
    /**
     * Recorded by the owner after it updates visibility; this class never changes it.
     */
    public ListModelState.Placeholder currentState;
    /**
     * May stay null, so callers null-check it before showing or hiding it.
     */
    public View contentView;
    public HashMap viewCache;

    public EmptyDashboardView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        g.f(context, "context");


        // The layout is attached to this view, so the lookups below search this view's own
        // children.
        FrameLayout.inflate(this.getContext(), R.layout.empty_dashbaord, (ViewGroup) this);
        ProgressBar bar = (ProgressBar) this.findCachedView(R.id.dashboard_content_progress);
        g.e(bar, "dashboard_content_progress");
        this.progressBar = bar;
        LinearLayout layout = (LinearLayout) this.findCachedView(R.id.empty_dashboard_content);
        g.e(layout, "empty_dashboard_content");
        this.contentLayout = (ViewGroup) layout;
        layout = (LinearLayout) this.findCachedView(R.id.empty_list_content);
        g.e(layout, "empty_list_content");
        this.listLayout = (ViewGroup) layout;
    }

    public final View getContentView() {
        return this.contentView;
    }

    public final void setContentView(View contentView) {
        this.contentView = contentView;
    }

    public ListModelState.Placeholder getCurrentState() {
        return this.currentState;
    }

    public void setCurrentState(ListModelState.Placeholder currentState) {
        this.currentState = currentState;
    }

    public static void getCurrentState$annotations() {
    }

    public View findCachedView(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap<>();
        }

        View cached = (View) this.viewCache.get(id);
        if (cached == null) {
            // Searches this view's own tree; a null result is cached too, so the next lookup reads
            // null and searches again.
            cached = this.findViewById(id);
            this.viewCache.put(id, cached);
        }

        return cached;
    }
}
