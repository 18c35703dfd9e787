/*
 * Holds a two-line text entry: the constructor stacks an inflated layout vertically and keeps its
 * two TextViews, and setLineTexts fills both.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velrerio.app.R;

import e0.n.c.g;

public final class KpiCardEntryView extends LinearLayout {
    public final TextView firstLineView;
    public final TextView secondLineView;

    /**
     * Sets both texts on every call, so one line can't be updated alone.
     */
    public final void setLineTexts(CharSequence firstLineText, CharSequence lastLineText) {
        g.f(firstLineText, "firstLineText");
        g.f(lastLineText, "lastLineText");
        firstLineView.setText(firstLineText);
        secondLineView.setText(lastLineText);
    }

    public KpiCardEntryView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // 1 is LinearLayout.VERTICAL, so the first line sits above the second.
        setOrientation(1);
        LinearLayout.inflate(getContext(), R.layout.kpi_card_entry, this);
        View firstView = findViewById(R.id.kpi_card_element_first_line);
        g.e(firstView, "findViewById(R.id.kpi_card_element_first_line)");
        // The casts require kpi_card_entry to declare both ids as TextViews.
        this.firstLineView = (TextView)firstView;
        View secondView = findViewById(R.id.kpi_card_element_second_line);
        g.e(secondView, "findViewById(R.id.kpi_card_element_second_line)");
        this.secondLineView = (TextView)secondView;
    }
}
