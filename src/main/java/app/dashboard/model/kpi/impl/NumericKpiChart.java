/*
 * Turns an achievement into the KPI value it stands for and formats it with at most two decimals
 * in the default locale. The target is formatted by formatTarget, which subclasses override to
 * change precision or add a unit. createDetails puts the target in bold between two translated
 * labels. getSliderSettings sizes the slider by the highest upper bound among the KPI's payout
 * steps.
 */
package app.dashboard.model.kpi.impl;

import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;

import androidx.annotation.NonNull;

import app.dashboard.kpi.KpiChart;
import app.dashboard.kpi.KpiDetails;
import app.dashboard.kpi.SliderSettings;
import app.dashboard.model.KpiScorable;
import app.di.ViewUtils;
import app.translation.TranslationKey;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

import java.text.NumberFormat;

/**
 * The strategy for formatting values of numeric KPIs (units): the KPI value that an achievement
 * stands for, as a plain number.
 */
public class NumericKpiChart implements KpiChart {
    @NonNull
    public final KpiModel kpiModel;

    public NumericKpiChart(@NonNull KpiModel kpiModel) {
        this.kpiModel = kpiModel;
    }

    @NonNull
    @Override
    public String formatValue(double value) {
        // convertKpiValue maps the achievement linearly from threshold to target, so an
        // achievement of zero formats as the threshold and one of TARGET_PERCENTAGE formats as the
        // target.
        return formatNumber(ViewUtils.convertKpiValue(kpiModel, value), 2);
    }

    @Override
    public boolean isTargetVisible() {
        return !kpiModel.getHideTarget();
    }

    @NonNull
    @Override
    public SliderSettings getSliderSettings() {
        // maxByOrNull gives null for a KPI without steps, and the slider then ends at 100; with
        // upper bounds 80 and 120.7 the slider ends at 120, since the cast truncates.
        KpiScorable lastStep = kotlin.collections.CollectionsKt.maxByOrNull(kpiModel.getKpiSteps(), KpiScorable::getUpperBound);
        int maxValue = lastStep == null ? 100 : (int) lastStep.getUpperBound();
        return new SliderSettings(true, 100, maxValue, false);
    }

    @NonNull
    @Override
    public KpiDetails createDetails(double value, @NonNull DashboardSettings graphSettings) {
        String formattedValue = formatValue(value);
        String targetText = formatTarget(graphSettings);
        SpannableStringBuilder details = new SpannableStringBuilder().append(" ")
                .append(TranslationKey.KP_SIMULATION_OF_LABEL.translate()).append(" ");
        // start is taken before the target is appended, so the bold span below covers the target
        // text and neither label.
        int start = details.length();
        details.append(targetText);
        details.setSpan(new StyleSpan(Typeface.BOLD), start, details.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        details.append(" ").append(TranslationKey.KP_SIMULATION_TARGET_LABEL.translate());
        return new KpiDetails(formattedValue, details, formattedValue);
    }

    // The KPI's target, in the same form as its values.
    @NonNull
    protected String formatTarget(@NonNull DashboardSettings graphSettings) {
        // This base version ignores graphSettings and uses two decimals, for example 1234.5 as
        // "1,234.5" in an English locale.
        return formatNumber(kpiModel.getTarget(), 2);
    }

    @NonNull
    protected static String formatNumber(double number, int maxFractionDigits) {
        NumberFormat format = NumberFormat.getNumberInstance();
        format.setMinimumFractionDigits(0);
        // A negative precision is treated as zero, and the minimum of zero drops trailing zeros,
        // so 3.10 shows as "3.1".
        format.setMaximumFractionDigits(Math.max(0, maxFractionDigits));
        return format.format(number);
    }
}
