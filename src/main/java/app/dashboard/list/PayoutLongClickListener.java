/*
 * Long-click handler on the dashboard payout value that opens a dialog for entering the KPI
 * achievement directly. It reads the value view's current text, keeps only digits and dots to
 * prefill the input, and builds an InputTextDialogFragment with the DIRECT_KPI_EDIT key and the
 * KPI id. The dialog is shown through the fragment manager taken from the payout fragment.
 */
package app.dashboard.list;

import android.view.View;
import android.widget.TextView;

import app.di.ViewUtils;
import app.dashboard.model.KpiViewState;
import app.dialog.AlertDialogParams;
import app.dialog.DialogButton;
import app.translation.TranslationKey;
import app.ui.dialog.InputTextDialogFragment.InputSettings;
import app.ui.dialog.InputTextDialogFragment;

import com.velrerio.app.VelrerioApplication;
import com.velrerio.app.R;
import com.velrerio.app.views.dashboard.DashboardPayoutFragment;

import e0.n.c.g;

import java.util.regex.Pattern;

public final class PayoutLongClickListener implements View.OnLongClickListener {
    public final DashboardPayoutFragment fragment;
    public final TextView valueView;
    public final KpiViewState viewModel;

    public PayoutLongClickListener(TextView textView, KpiViewState kpiViewState, DashboardPayoutFragment dashboardPayoutFragment) {
        this.valueView = textView;
        this.viewModel = kpiViewState;
        this.fragment = dashboardPayoutFragment;
    }

    @Override
    public final boolean onLongClick(View view) {
        String text = this.valueView.getText().toString();
        String id = this.viewModel.kpiModel.getId();
        z.m.b.m hostFragment = this.fragment;
        g.f(text, "defaultValue");
        g.f(id, "id");
        g.f(hostFragment, "fragment");
        g.f("[^\\d.]", "pattern");
        // Drops every character that is neither a digit nor a dot; for example "1,250.5 %" becomes
        // "1250.5", while "12.5.0" stays as is because repeated dots are kept.
        Pattern pattern = Pattern.compile("[^\\d.]");
        g.e(pattern, "Pattern.compile(pattern)");
        g.f(pattern, "nativePattern");
        g.f(text, "input");
        g.f("", "replacement");
        String digitsOnly = pattern.matcher(text).replaceAll("");
        g.e(digitsOnly, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
        TranslationKey translationKey = TranslationKey.KPI_EDIT_DIRECT_ACHIEVEMENT;
        // The same KPI_EDIT_DIRECT_ACHIEVEMENT translation is used for the input settings text and
        // for the dialog title.
        InputSettings inputSettings = new InputSettings(true, false, translationKey.translate(), true);
        // The Done button gets the document_approved color resolved from the application context;
        // the Cancel button passes 0 in that position.
        AlertDialogParams dialogParams = new AlertDialogParams(translationKey.translate(), "", new DialogButton(TranslationKey.COMMON_DONE.translate(), null, ViewUtils.getColorCompat(VelrerioApplication.getAppContext(), R.color.document_approved), 0, 10), new DialogButton(TranslationKey.COMMON_CANCEL.translate(), null, 0, 0, 14), null, true, id, 16);
        InputTextDialogFragment dialog = ViewUtils.createInputDialog(dialogParams, "DIRECT_KPI_EDIT", inputSettings, digitsOnly);
        z.m.b.a0_2 fragmentManager = hostFragment.s();
        g.e(fragmentManager, "fragment.childFragmentManager");
        dialog.showDialog(fragmentManager.manager);
        // Returning true consumes the long press, so no ordinary click follows it.
        return true;
    }
}
