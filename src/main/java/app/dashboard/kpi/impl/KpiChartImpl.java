/*
 * Formats KPI values as money in the model's target currency and builds the details shown for one
 * KPI. formatValue and createDetails share formatAmount, which converts the raw value through
 * ViewUtils against the model before formatting it. createDetails also formats the target amount
 * and makes it bold inside the description text. The slider's maximum comes from the largest upper
 * bound among the model's steps.
 */
package app.dashboard.kpi.impl;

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
import app.session.CurrencyFormatter;
import app.session.Money;
import app.translation.TranslationKey;

import com.velrerio.app.viewmodels.dashboard.KpiModel;
import com.velrerio.app.views.dashboard.graphs.DashboardSettings;

/**
 * The strategy for formatting values of KPI Scorables.
 */
public final class KpiChartImpl implements KpiChart {

    /**
     * The KPI Scorable.
     */
    @NonNull
    public final KpiModel kpiModel;

    /**
     * Primary constructor.
     *
     * @param kpiModel the KPI Scorable
     */
    public KpiChartImpl(@NonNull KpiModel kpiModel) {
        this.kpiModel = kpiModel;
    }

    @NonNull
    @Override
    public String formatValue(double value) {
        return formatAmount(value);
    }

    @Override
    public boolean isTargetVisible() {
        // The target shows unless the model asks to hide it.
        return !this.kpiModel.getHideTarget();
    }

    @Override
    @NonNull
    public SliderSettings getSliderSettings() {
        KpiScorable lastStep = kotlin.collections.CollectionsKt.maxByOrNull(this.kpiModel.getKpiSteps(), KpiScorable::getUpperBound);
        // An empty step list makes maxByOrNull return null, so the maximum falls back to 100;
        // otherwise the bound is truncated, e.g. 250.7 becomes 250.
        int maxValue = lastStep == null ? 100 : (int) lastStep.getUpperBound();
        // The target is fixed at 100, carousel mode is off and the step size takes the default of
        // 1.
        return new SliderSettings(true, 100, maxValue, false);
    }

    @NonNull
    @Override
    public KpiDetails createDetails(double value, @NonNull DashboardSettings graphSettings) {
        String formattedValue = formatAmount(value);
        Money target = new Money(this.kpiModel.getTarget(), this.kpiModel.getTargetCurrency());
        String targetText = CurrencyFormatter.formatAmount(CurrencyFormatter.INSTANCE, target.component1(), null, 0, target.component2().currencyCode, false, 16);
        String titleText = TranslationKey.KP_SIMULATION_TARGET_LABEL.translate();
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder().append(" ").append(TranslationKey.KP_SIMULATION_OF_LABEL.translate()).append(" ");
        Object[] spanArray = {new StyleSpan(Typeface.BOLD)};
        int length = spanBuilder.length();
        spanBuilder.append(targetText);

        for (int i = 0; i < 1; ++i) {
            Object span = spanArray[i];
            // The span starts at the length recorded before the target text, so only the target is
            // bold; SPAN_INCLUSIVE_EXCLUSIVE keeps later appended text, such as the label, out of
            // it.
            spanBuilder.setSpan(span, length, spanBuilder.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        SpannableStringBuilder setTextValue = spanBuilder.append(" ").append(titleText);
        // The formatted value serves as both title and simple value.
        return new KpiDetails(formattedValue, setTextValue, formattedValue);
    }

    /**
     * Formats an amount.
     *
     * @param amount the amount
     * @return the formatted amount
     */
    @NonNull
    public String formatAmount(double amount) {
        double adjustedAmount = ViewUtils.convertKpiValue(kpiModel, amount);
        Money money = new Money(adjustedAmount, kpiModel.getTargetCurrency());
        return CurrencyFormatter.formatMoney(CurrencyFormatter.INSTANCE, money, 0, false, 4);
    }
}
