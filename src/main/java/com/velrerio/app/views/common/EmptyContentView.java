/*
 * Switches a list area between a spinner, an empty or error message, and the caller's own content,
 * driven by a ListModelState.Placeholder. The constructor inflates empty_list into this view and
 * keeps its progress bar and message layout. Callers attach their list with setContentView, then
 * call applyState or updateState. Loading shows the progress bar, Empty and Failure show the
 * message layout with an icon, title and text, and Hidden shows the content view. The last state
 * applied is kept in currentState.
 */
package com.velrerio.app.views.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.velrerio.app.R;
import app.di.ViewUtils;
import app.dashboard.ListModelState;

import e0.n.c.g;

import java.util.HashMap;

public final class EmptyContentView extends FrameLayout {

	/**
	 * Both come from the inflated empty_list layout and stay fixed for the view's life.
	 */
	public final ProgressBar progressBar;
	public final ViewGroup contentLayout;

	/**
	 * The caller's own view: shown only in Hidden and hidden in the other handled states. While it
	 * is null, every branch skips it.
	 */
	public View contentView;

	/**
	 * Last state passed to applyState, including a state that matches none of the branches.
	 */
	public ListModelState.Placeholder currentState;

	public EmptyContentView(final Context context, final AttributeSet attrs) {
		super(context, attrs, 0);
		g.f(context, "context");
		// Inflation must come first, because content_progress and empty_list_content are children
		// of empty_list and the lookups below would otherwise find nothing.
		inflate(getContext(), R.layout.empty_list, this);

		final ProgressBar content_progress = (ProgressBar) findCachedView(R.id.content_progress);
		g.e(content_progress, "content_progress");
		this.progressBar = content_progress;

		final LinearLayout empty_list_content = (LinearLayout) findCachedView(R.id.empty_list_content);
		g.e(empty_list_content, "empty_list_content");
		this.contentLayout = empty_list_content;
	}

	/**
	 * Each handled branch sets all three parts so that only one shows. For a Placeholder subclass
	 * other than Loading, Hidden, Empty or Failure, no view changes, yet the state is still
	 * recorded.
	 */
	public final void applyState(final ListModelState.Placeholder state) {
		g.f(state, "state");
		if (state instanceof ListModelState.Placeholder.Loading) {
			ViewUtils.show(progressBar);
			ViewUtils.hide(contentLayout);
			final View content = getContentView();
			if (content != null) ViewUtils.hide(content);
		} else if (state instanceof ListModelState.Placeholder.Hidden) {
			ViewUtils.hide(progressBar);
			ViewUtils.hide(contentLayout);
			View content = getContentView();
			if (content != null) ViewUtils.show(content);
		} else {
			final String title;
			final String message;
			if (state instanceof ListModelState.Placeholder.Empty) {
				// The indicator is fetched through the cache, but the title and message are looked
				// up fresh inside contentLayout on each call.
				final ImageView empty_list_indicator = (ImageView) findCachedView(R.id.empty_list_indicator);
				empty_list_indicator.setImageResource(R.drawable.ic_empty_list_indicator);

				ViewUtils.hide(progressBar);

				final ViewGroup content = this.contentLayout;
				final TextView empty_list_content_title = content.<TextView>findViewById(R.id.empty_list_content_title);
				g.e(empty_list_content_title, "empty_list_content_title");
				title = ((ListModelState.Placeholder.Empty) state).title;
				empty_list_content_title.setText(title);
				final TextView empty_list_content_message = content.<TextView>findViewById(R.id.empty_list_content_message);
				g.e(empty_list_content_message, "empty_list_content_message");
				message = ((ListModelState.Placeholder.Empty) state).message;
				empty_list_content_message.setText(message);
				ViewUtils.show(contentLayout);
				final View contentView1 = this.contentView;
				if (contentView1 != null) {
					ViewUtils.hide(contentView1);
				}
			} else if (state instanceof ListModelState.Placeholder.Failure) {
				final ImageView empty_list_indicator = (ImageView) findCachedView(R.id.empty_list_indicator);
				empty_list_indicator.setImageResource(R.drawable.ic_error_indicator);

				ViewUtils.hide(progressBar);

				final ViewGroup content = this.contentLayout;
				final TextView empty_list_content_title = content.<TextView>findViewById(R.id.empty_list_content_title);
				g.e(empty_list_content_title, "empty_list_content_title");
				title = ((ListModelState.Placeholder.Failure) state).title;
				empty_list_content_title.setText(title);

				final TextView empty_list_content_message =  content.<TextView>findViewById(R.id.empty_list_content_message);
				g.e(empty_list_content_message, "empty_list_content_message");
				message = ((ListModelState.Placeholder.Failure) state).message;
				empty_list_content_message.setText(message);

				ViewUtils.show(contentLayout);
				final View contentView1 = this.contentView;
				if (contentView1 != null) {
					ViewUtils.hide(contentView1);
				}
			}
		}
		setCurrentState(state);
	}

	public final View getContentView() {
		return contentView;
	}

	public final void setContentView(final View contentView) {
		this.contentView = contentView;
	}

	public ListModelState.Placeholder getCurrentState() {
		return currentState;
	}

	// The name the list screens call it by.
	public final void updateState(final ListModelState.Placeholder state) {
		applyState(state);
	}

	public void setCurrentState(final ListModelState.Placeholder state) {
		currentState = state;
	}

	public HashMap viewCache;

	/**
	 * The first call creates the map. A null lookup is cached as null, so an absent id is searched
	 * for again every time.
	 */
	public View findCachedView(final int resId) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) viewCache.get(resId);
		if (view == null) {
			view = this.findViewById(resId);
			viewCache.put(resId, view);
		}
		return view;
	}
}
