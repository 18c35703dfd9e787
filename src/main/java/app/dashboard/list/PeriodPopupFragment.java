/*
 * Shows a popup list of periods and the entries inside them, and sends a choice either to an entry
 * dialog or to the parent. Its three arguments (the period list, the current entry and a
 * choose-only flag) are read lazily through ViewUtils.argument, under the same keys that
 * showPeriodEntryDialog writes into the dialog's bundle. X registers two row binders on the shared
 * adapter, one for PeriodEntry rows and one for PeriodModel rows. v0 attaches that adapter to the
 * recycler view. R then either fills the adapter or, in choose-only mode, skips the list and opens
 * the entry dialog directly.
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

import app.di.ViewUtils;
import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import app.translation.TranslationKey;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public final class PeriodPopupFragment extends z.m.b.l {
   public static final int DEFAULT_INDEX = 0;
   /**
    * Shared by both binders registered in X and by the recycler view set up in v0. It can hold
    * PeriodModel and PeriodEntry items, and each type has its own row binder.
    */
   public final c.c.a.a.f adapter = new c.c.a.a.f();
   /**
    * When this flag is true, R bypasses the list entirely.
    */
   public final e0.c_2 choosePeriodOnly$delegate = ViewUtils.argument(this, "CHOOSE_ONLY_PERIOD_KEY");
   public final e0.c_2 currentPeriodHolder$delegate = ViewUtils.argument(this, "CURRENT_KPI_KEY");
   /**
    * getPeriods casts this argument to List<PeriodModel> unchecked, so the caller must store that
    * type under PARAM_KEY.
    */
   public final e0.c_2 periodsHolder$delegate = ViewUtils.argument(this, "PARAM_KEY");
   /**
    * Created on first use by getCachedView, maps a view id to its looked-up view, and is emptied
    * in d0.
    */
   public HashMap viewCache;

   public final PeriodEntry getCurrentPeriod() {
      return (PeriodEntry) this.currentPeriodHolder$delegate.getValue();
   }

   public final List<PeriodModel> getPeriods() {
      return (List) this.periodsHolder$delegate.getValue();
   }

   /**
    * Passes the chosen period and the current entry to a new PeriodEntryDialog under the keys this
    * fragment reads its own arguments from. It shows the dialog with the tag PERIOD_ENTRY and then
    * calls V0 on this fragment.
    */
   public final void showPeriodEntryDialog(PeriodModel period) {
      PeriodEntry currentPeriod = this.getCurrentPeriod();
      PeriodEntryDialog dialog = new PeriodEntryDialog();
      Bundle arguments = new Bundle();
      arguments.putParcelable("PARAM_KEY", period);
      arguments.putParcelable("CURRENT_KPI_KEY", currentPeriod);
      dialog.K0(arguments);
      dialog.a1(this.C(), "PERIOD_ENTRY");
      this.V0();
   }

   @Override
   public void R(Bundle savedInstanceState) {
      super.R(savedInstanceState);
      // getCachedView returns null until the fragment's root view exists, so the title lookup
      // needs that view in place.
      TextView title = (TextView) this.getCachedView(com.velrerio.app.R.id.popup_list_title_title);
      title.setText(TranslationKey.DASHBOARD_CHOOSE_PERIOD_TITLE.translate());
      int index = 0;
      // The flag is unboxed directly, so the argument must be present; a null value fails here.
      if ((Boolean) this.choosePeriodOnly$delegate.getValue()) {
         // In choose-only mode the adapter is never filled, and the dialog opens for the period
         // that e0.k.c_2.d picks from the list.
         this.showPeriodEntryDialog((PeriodModel) e0.k.c_2.d(this.getPeriods()));
      } else {
         this.adapter.q(this.getPeriods());
         // Linear search for the period whose periodId equals the current entry's parentId. For
         // example, with periods A, B and C and a parentId of B, index ends as 1.
         Iterator<PeriodModel> iterator = this.getPeriods().iterator();

         // Find the period that the current entry belongs to
         while (true) {
            // Running out of periods without a match sets the -1 sentinel checked below.
            if (!iterator.hasNext()) {
               index = -1;
               break;
            }

            if (e0.n.c.g.b(iterator.next().id, this.getCurrentPeriod().parentId)) {
               break;
            }

            ++index;
         }

         // Only a real match is passed to the recycler view's k0; with no match the list is left
         // as it is.
         if (index != -1) {
            ((RecyclerView) this.getCachedView(com.velrerio.app.R.id.recyclerView)).scrollToPosition(index);
         }
      }

   }

   @Override
   public void X(Bundle savedInstanceState) {
      super.X(savedInstanceState);
      c.c.a.a.f adapter = this.adapter;
      adapter.k = true;
      // PeriodEntry rows show the entry name, show the indicator only for the current entry, and
      // report a click through PeriodOptionClickListener.
      adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.bottom_select_item, PeriodEntry.class, new c.c.a.a.k.c_2.a() {
         @Override
         public void a(Object model, c.c.a.a.k.d finder, List payloads) {
            PeriodEntry entry = (PeriodEntry) model;
            View text = finder.b(com.velrerio.app.R.id.bottom_select_text);
            ((TextView) text).setText(entry.displayName());
            View indicator = finder.b(com.velrerio.app.R.id.bottom_select_indicator);
            int visibility;
            // 0 is View.VISIBLE and 8 is View.GONE. TextUtils.equals counts two null ids as equal,
            // so the row is then marked as well.
            if (TextUtils.equals(PeriodPopupFragment.this.getCurrentPeriod().id, entry.id)) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            indicator.setVisibility(visibility);
            View root = finder.a();
            root.setOnClickListener(new PeriodOptionClickListener(PeriodPopupFragment.this, entry));
         }
      }));
      // PeriodModel rows mark the period that contains the current entry, matching its periodId
      // against the entry's parentId. A click opens the entry dialog through PeriodClickListener.
      this.adapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.bottom_select_item, PeriodModel.class, new c.c.a.a.k.c_2.a() {
         @Override
         public void a(Object model, c.c.a.a.k.d finder, List payloads) {
            PeriodModel period = (PeriodModel) model;
            View text = finder.b(com.velrerio.app.R.id.bottom_select_text);
            ((TextView) text).setText(period.displayName());
            View indicator = finder.b(com.velrerio.app.R.id.bottom_select_indicator);
            int visibility;
            if (TextUtils.equals(PeriodPopupFragment.this.getCurrentPeriod().parentId, period.id)) {
               visibility = 0;
            } else {
               visibility = 8;
            }

            indicator.setVisibility(visibility);
            View root = finder.a();
            root.setOnClickListener(new PeriodClickListener(PeriodPopupFragment.this, period));
         }
      }));
   }

   @Override
   public View b0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // Inflates with attachToRoot false: the container only supplies layout parameters, and the
      // caller attaches the view.
      return inflater.inflate(com.velrerio.app.R.layout.fragment_popup_list, container, false);
   }

   /**
    * Looks a view up once and reuses it. Returns null without caching when the field R holds no
    * root view. A lookup that finds nothing stores null, so that id is searched again on the next
    * call.
    */
   public View getCachedView(int id) {
      if (this.viewCache == null) {
         this.viewCache = new HashMap();
      }

      View view = (View) this.viewCache.get(id);
      if (view == null) {
         View root = this.R;
         if (root == null) {
            return null;
         }

         view = root.findViewById(id);
         this.viewCache.put(id, view);
      }

      return view;
   }

   @Override
   public void d0() {
      super.d0();
      // Clears the cached views so none from a discarded root are returned later; the map itself
      // is kept for reuse.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void v0(View view, Bundle savedInstanceState) {
      // Each step re-fetches the recycler view through the cache, which returns the same instance
      // once it has been stored.
      RecyclerView recyclerView = (RecyclerView) this.getCachedView(com.velrerio.app.R.id.recyclerView);
      this.E0();
      recyclerView.setLayoutManager(new LinearLayoutManager(this.E0(), 1, false));
      recyclerView = (RecyclerView) this.getCachedView(com.velrerio.app.R.id.recyclerView);
      recyclerView.setAdapter(this.adapter);
      recyclerView = (RecyclerView) this.getCachedView(com.velrerio.app.R.id.recyclerView);
      z.u.b.d itemAnimator = new z.u.b.d();
      itemAnimator.c_4 = 500L;
      itemAnimator.g = false;
      recyclerView.setItemAnimator(itemAnimator);
   }

   /**
    * Implemented by the object in field G to receive a picked entry. PeriodOptionClickListener
    * calls it only when G implements this interface.
    */
   public interface Listener {
      void onPeriodSelected(PeriodEntry period);
   }
}
