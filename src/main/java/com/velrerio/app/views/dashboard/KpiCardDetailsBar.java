/*
 * Builds a details row of three KpiCardEntryView sections (weight, payout and achievement) with a
 * divider before payout and before achievement. The constructor inflates the layout into this view
 * and looks up every child once, so all five fields are set before any caller can use them.
 * Callers fill the entries through their own methods and can hide or show the payout and
 * achievement sections, but the weight section has no toggle.
 */
package com.velrerio.app.views.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.di.ViewUtils;

import com.velrerio.app.R;

import e0.n.c.g;

public final class KpiCardDetailsBar extends LinearLayout {
    public final KpiCardEntryView weightEntry;
    public final KpiCardEntryView payoutEntry;
    public final KpiCardEntryView achievementEntry;
    public final View payoutSeparator;
    public final View achievementSeparator;

    public final KpiCardEntryView getAchievementEntry() {
        return achievementEntry;
    }

    public final View getAchievementSeparator() {
        return achievementSeparator;
    }

    public final KpiCardEntryView getPayoutEntry() {
        return payoutEntry;
    }

    public final View getPayoutSeparator() {
        return payoutSeparator;
    }

    public final KpiCardEntryView getWeightEntry() {
        return weightEntry;
    }

    /**
     * Shows or hides the achievement entry and its divider through the same ViewUtils call, so a
     * hidden section leaves no stray separator.
     */
    public final void setAchievementSectionVisible(boolean x) {
        ViewUtils.setVisibleDefault(achievementEntry, x, 0, 2);
        ViewUtils.setVisibleDefault(achievementSeparator, x, 0, 2);
    }

    /**
     * Pairs the payout entry with its divider in the same way.
     */
    public final void setPayoutSectionVisible(boolean x) {
        ViewUtils.setVisibleDefault(payoutEntry, x, 0, 2);
        ViewUtils.setVisibleDefault(payoutSeparator, x, 0, 2);
    }

    public KpiCardDetailsBar(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        // Inflation must come before the findViewById lookups below, because the children exist
        // only once the layout is attached to this view.
        LinearLayout.inflate(getContext(), R.layout.kpi_card_details_bar, this);
        View weightView = findViewById(R.id.kpi_card_weight_section);
        g.e(weightView, "findViewById(R.id.kpi_card_weight_section)");
        // The casts require the layout to declare these ids as KpiCardEntryView, and any other
        // view type throws a ClassCastException during construction.
        this.weightEntry = (KpiCardEntryView)weightView;
        View payoutView = findViewById(R.id.kpi_card_payout_section);
        g.e(payoutView, "findViewById(R.id.kpi_card_payout_section)");
        this.payoutEntry = (KpiCardEntryView)payoutView;
        View achievementView = findViewById(R.id.kpi_card_achievement_section);
        g.e(achievementView, "findViewById(R.id.kpi_card_achievement_section)");
        this.achievementEntry = (KpiCardEntryView)achievementView;
        View payoutDividerView = findViewById(R.id.kpi_card_payout_section_divider);
        g.e(payoutDividerView, "findViewById(R.id.kpi_card_payout_section_divider)");
        this.payoutSeparator = payoutDividerView;
        View achievementDividerView = findViewById(R.id.kpi_card_achievement_section_divider);
        g.e(achievementDividerView, "findViewById(R.id.kpi_ca\u2026ievement_section_divider)");
        this.achievementSeparator = achievementDividerView;
    }
}
