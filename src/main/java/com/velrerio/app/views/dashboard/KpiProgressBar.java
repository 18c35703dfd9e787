/*
 * Seek bar whose progress layer is a rounded left-to-right gradient, chosen from a personal or a
 * team color set. Every drawable change goes through replaceProgressLayer, which swaps the layer
 * with id android.R.id.progress and then nudges the progress so the new layer gets painted.
 * Subclasses change the look by overriding getCornerRadius and getActiveDrawable. Because the
 * constructor calls getCornerRadius, an override already applies to the personal gradient built
 * there.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

import app.session.KpiColors;
import app.ui.dialog.CornerRadiusDrawable;

import com.velrerio.app.R;

import e0.c_2;
import e0.n.b.a;
import e0.n.c.g;
import e0.n.c.h;


public class KpiProgressBar extends AppCompatSeekBar {
    public boolean thumbVisible;
    public final CornerRadiusDrawable personalGradient;
    public final c_2 teamGradient;

    public final boolean getThumbVisible() {
        return this.thumbVisible;
    }

    public final void setThumbVisible(boolean showThumb) {
        if (this.thumbVisible == showThumb) {
            return;
        }
        this.thumbVisible = showThumb;
        // The thumb drawable exists only while it is shown, and the bar is enabled only with a
        // thumb, so hiding the thumb also blocks dragging. requestLayout asks for a new layout
        // pass after the thumb is added or removed.
        setThumb(showThumb ? getResources().getDrawable(R.drawable.velrerio_thumb, null) : null);
        setEnabled(showThumb);
        requestLayout();
    }

    private final Drawable getTeamGradientDrawable() {
        return (Drawable)this.teamGradient.getValue();
    }

    public final void replaceProgressLayer(Drawable newDrawable, int layerId) {
        g.f(newDrawable, "newDrawable");
        Drawable progressDrawable = getProgressDrawable();
        // Only a LayerDrawable can have a layer replaced. Any other drawable is kept but is still
        // reinstalled and redrawn below.
        if (progressDrawable instanceof LayerDrawable) {
            ((LayerDrawable)progressDrawable).setDrawableByLayerId(layerId, newDrawable);
            progressDrawable.invalidateSelf();
        }
        setProgressDrawable(progressDrawable);
        // Changing the progress and back forces the new layer to be drawn.
        int currentProgress = getProgress();
        // At progress 42 this sets 0 and then 42, and at progress 0 it sets 1 and then 0, so the
        // value always changes once before it is restored.
        setProgress(currentProgress == 0 ? 1 : 0);
        setProgress(currentProgress);
        postInvalidate();
    }

    public Drawable getActiveDrawable() {
        return this.teamMode ? this.getTeamGradientDrawable() : this.personalGradient;
    }

    public float getCornerRadius() {
        return 15.0f;
    }

    public boolean teamMode;

    public int[] getPersonalColors() {
        KpiColors instance = KpiColors.INSTANCE;
        return (int[])KpiColors.personalProgressGradient.getValue();
    }

    public int[] getTeamColors() {
        KpiColors instance = KpiColors.INSTANCE;
        return KpiColors.teamColors();
    }

    /**
     * Stores the mode and installs whatever getActiveDrawable returns, so a subclass override of
     * that method decides what setTeam shows.
     */
    public final void setTeam(boolean teamMode) {
        this.teamMode = teamMode;
        replaceProgressLayer(getActiveDrawable(), android.R.id.progress);
    }

    public KpiProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KpiProgressBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.personalGradient = new CornerRadiusDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, getPersonalColors()), getCornerRadius());
        // Builds the team gradient on first use.
        final class TeamGradientInitializer extends h implements a {
            public TeamGradientInitializer() {
                super(0);
            }

            @Override
            public Object invoke() {
                return new CornerRadiusDrawable(new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
                        KpiProgressBar.this.getTeamColors()), KpiProgressBar.this.getCornerRadius());
            }
        }
        this.teamGradient = c.h.a.a.r(new TeamGradientInitializer());
        this.thumbVisible = true;
        this.replaceProgressLayer(this.personalGradient, android.R.id.progress);
        // Progress runs from 0 to 100 unless a caller sets another max.
        this.setMax(100);
    }
}
