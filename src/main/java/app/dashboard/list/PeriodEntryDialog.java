/*
 * Shows the entries of one period as a vertical list of rows. Each row shows the entry's display
 * name, and an indicator appears on the row whose id matches the current entry. The period and the
 * current entry come from the fragment's arguments through lazy holders, which are read on first
 * use while the list is filled or a row is bound. A tap on a row goes to choose, which forwards
 * the entry only when the object in G implements PeriodPopupFragment.Listener, then calls V0 in
 * either case.
 */
package app.dashboard.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import app.di.ViewUtils;

import com.velrerio.app.R;

import java.util.List;

/**
 * The second step of the period choice (PeriodPopupFragment.showPeriodEntryDialog): the entries of
 * one period (argument PARAM_KEY), the current entry (CURRENT_KPI_KEY) marked. The picked entry
 * goes to the parent fragment when it is a PeriodPopupFragment.Listener, then the dialog closes.
 */
public final class PeriodEntryDialog extends z.m.b.l {
    public final c.c.a.a.f adapter = new c.c.a.a.f();
    /**
     * Built by ViewUtils.argument, so the value is taken from the arguments only when first read;
     * the key must be present by then, or the holder yields null.
     */
    public final e0.c_2 periodHolder = ViewUtils.argument(this, "PARAM_KEY");
    public final e0.c_2 currentPeriodHolder = ViewUtils.argument(this, "CURRENT_KPI_KEY");

    public final PeriodModel getPeriod() {
        return (PeriodModel) this.periodHolder.getValue();
    }

    public final PeriodEntry getCurrentPeriod() {
        return (PeriodEntry) this.currentPeriodHolder.getValue();
    }

    @Override
    public void X(Bundle savedInstanceState) {
        super.X(savedInstanceState);
        this.adapter.k = true;
        this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.bottom_select_item, PeriodEntry.class, new c.c.a.a.k.c_2.a<PeriodEntry>() {
            @Override
            public void a(PeriodEntry entry, c.c.a.a.k.d finder, List<Object> payloads) {
                ((TextView) finder.b(com.velrerio.app.R.id.bottom_select_text)).setText(entry.displayName());
                PeriodEntry current = getCurrentPeriod();
                // TextUtils.equals compares the ids without failing on null, so with no current
                // entry (null holder value) no row shows the indicator.
                boolean isCurrent = current != null && TextUtils.equals(current.id, entry.id);
                finder.b(com.velrerio.app.R.id.bottom_select_indicator).setVisibility(isCurrent ? View.VISIBLE : View.GONE);
                // Each binding sets a new listener that captures this row's entry, so a reused row
                // view never chooses the entry it showed before.
                finder.a().setOnClickListener(view -> choose(entry));
            }
        }));
    }

    @Override
    public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(com.velrerio.app.R.layout.fragment_popup_list, container, false);
    }

    @Override
    public void v0(View view, Bundle savedInstanceState) {
        super.v0(view, savedInstanceState);
        RecyclerView recyclerView = view.findViewById(com.velrerio.app.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(E0(), RecyclerView.VERTICAL, false));
        recyclerView.setAdapter(this.adapter);
        // The period is read here, so a missing or non-PeriodModel PARAM_KEY argument fails when
        // the view is set up, not when the dialog is created.
        this.adapter.q(getPeriod().entries);
    }

    private void choose(PeriodEntry entry) {
        // With any other object in G the pick is dropped, but V0 below still runs.
        if (this.G instanceof PeriodPopupFragment.Listener) {
            ((PeriodPopupFragment.Listener) this.G).onPeriodSelected(entry);
        }
        V0();
    }
}
