/*
 * Adapts a two-argument callback to SeekBar.OnSeekBarChangeListener, passing each progress change
 * and its fromUser flag to listener.a and ignoring touch start and stop.
 */
package com.velrerio.app.views.dashboard;

import android.widget.SeekBar;

import e0.j;
import e0.n.b.p;

public final class SeekBarProgressListener
implements SeekBar.OnSeekBarChangeListener {
    public final p<? super Integer, ? super Boolean, j> listener;

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Also fires for programmatic changes, with fromUser false.
        this.listener.a(progress, fromUser);
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    public SeekBarProgressListener(p<? super Integer, ? super Boolean, j> listener) {
        this.listener = listener;
    }
}
