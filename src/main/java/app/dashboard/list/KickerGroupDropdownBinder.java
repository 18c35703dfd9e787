/*
 * Binds one dashboard list row that pairs an on/off switch with a dropdown of the item's labels.
 * The current selection and the enabled state come from a DropdownSelector. The switch listener is
 * cleared before the checked state is restored, and the spinner listener is cleared before its
 * adapter and selection are set. New listeners are attached only afterwards, so restoring a reused
 * row's state does not reach listeners left over from an earlier bind.
 */
package app.dashboard.list;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;

import com.velrerio.app.R;
import com.velrerio.app.views.roundkornerlayout.RoundKornerLinearLayout;

import app.di.ViewUtils;
import app.translation.TranslationKey;
import app.ui.dialog.KickerPlaceholderAdapter;
import app.ui.dialog.PaddedArrayAdapter;

import java.util.List;

public final class KickerGroupDropdownBinder<M> implements c.c.a.a.k.c_2.a {
    public final DropdownSelector selector;

    public final Context context;

    public KickerGroupDropdownBinder(DropdownSelector selector, Context context) {
        this.selector = selector;
        this.context = context;
    }

    @Override
    public void a(Object model, c.c.a.a.k.d finder, List list) {
        DashboardListItem item = (DashboardListItem)model;

        ViewUtils.applySectionPosition(item.getPosition(), (RoundKornerLinearLayout) finder.a());
        ((TextView) finder.b(R.id.kicker_name)).setText(item.getTitle());
        // -1 means the selector has no selection. It becomes spinner position 0, the placeholder,
        // and leaves the switch unchecked. Index 2 becomes spinner position 3.
        int selectedSpinnerPosition = selector.findSelectedIndex(item);

        // The first spinner entry is the placeholder, so the selection is shifted by one.
        int spinnerSelection = selectedSpinnerPosition + 1;

        AppCompatSpinner spinner = (AppCompatSpinner) finder.b(R.id.kicker_spinner);
        CompoundButton checkbox = (CompoundButton) finder.b(R.id.kicker_switch);
        checkbox.setEnabled(selector.isEnabled() ? true : false);
        checkbox.setOnCheckedChangeListener(null);
        // The switch is checked exactly when the selector reports a selection.
        checkbox.setChecked(selectedSpinnerPosition != -1 ? true : false);
        // A new listener is created on every bind, so it holds this row's item, views and
        // unshifted index rather than those of the row the view showed before.
        checkbox.setOnCheckedChangeListener(new SpinnerCheckedListener(this, selectedSpinnerPosition, item, spinner, checkbox));
        spinner.setEnabled(selector.isEnabled() ? true : false);
        spinner.setOnItemSelectedListener(null);

        // Labels come from item.getLabels() in item order. The selector's index is therefore read
        // as an index into this same list, one below the spinner position.
        ArrayAdapter adapter = new PaddedArrayAdapter(this.context, R.layout.kicker_dropdown_item, item.getLabels());
        KickerPlaceholderAdapter placeholderAdapter = new KickerPlaceholderAdapter(adapter, R.layout.kicker_dropdown_item, this.context, TranslationKey.KPI_DETAILS_KICKER_VALUE_PLACEHOLDER.translate());
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line);
        spinner.setAdapter(placeholderAdapter);
        spinner.setSelection(spinnerSelection);
        // Attached last, after setSelection, and given the unshifted index rather than
        // spinnerSelection.
        spinner.setOnItemSelectedListener(new SpinnerItemSelectedListener(this, item, selectedSpinnerPosition, checkbox));
    }
}
