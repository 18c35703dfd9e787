/*
 * Describes a named period made of PeriodEntry items and answers queries over them: the start
 * years present, the entries for one year, the default entry and the display name. Each query
 * scans entries afresh, so nothing is cached between calls. The model parcels its five fields in a
 * fixed order that PeriodModelCreator reads back, and PeriodEntryComparator supplies the
 * start-date and sort-order orderings that entriesForValue uses.
 */
package app.dashboard.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.translation.Translator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PeriodModel implements Parcelable, c.c.a.a.h {
   public final String id;
   public final String peiodName;
   public final List<PeriodEntry> entries;
   public final boolean isDefault;
   public final String translationKey;
   public static final PeriodModelCreator CREATOR = new PeriodModelCreator();

   /** Returns the distinct start years of the entries. */
   public final List<Integer> distinctValues() {
      // One start year per entry, repeats kept; entries starting in 2020, 2020 and 2021 give
      // [2020, 2020, 2021] here.
      Collection<Integer> years = new ArrayList<>(c.h.a.a.e(this.entries, 10));
      for (PeriodEntry entry : this.entries) {
         years.add(entry.startYear());
      }
      // years and a HashSet sized from c.h.a.a.t are passed to e0.k.c_2.u, and the returned list
      // comes from w applied to that set.
      HashSet<Integer> set = new HashSet<>(c.h.a.a.t(c.h.a.a.e(years, 12)));
      e0.k.c_2.u(years, set);
      return e0.k.c_2.w(set);
   }

   /** Returns the current entry, else the one with the latest end date, else the first one. */
   public final PeriodEntry defaultEntry() {
      PeriodEntry item = null;
      // The first entry flagged isCurrent wins, even if a later one is also current.
      for (PeriodEntry entry : this.entries) {
         if (entry.isCurrent) {
            item = entry;
            break;
         }
      }

      if (item == null) {
         Iterator<PeriodEntry> iterator = this.entries.iterator();
         if (iterator.hasNext()) {
            PeriodEntry latest = iterator.next();
            if (iterator.hasNext()) {
               // Only a strictly later end date replaces the best so far, so ties keep the earlier
               // entry; end dates of March, May and May pick the second entry.
               long latestTime = latest.endDate.getTime();
               do {
                  PeriodEntry candidate = iterator.next();
                  long time = candidate.endDate.getTime();
                  if (latestTime < time) {
                     latest = candidate;
                     latestTime = time;
                  }
               } while (iterator.hasNext());
            }
            item = latest;
         }
      }

      // A non-empty list has set item by now, so the call to e0.k.c_2.i runs only when entries is
      // empty.
      return item == null ? (PeriodEntry) e0.k.c_2.i(this.entries) : item;
   }

   /** Returns the translated name when a translation key is set, else the period name. */
   public final String displayName() {
      String key = this.translationKey;
      // A null key, or one for which e0.s.h.j returns true, falls back to the period name without
      // translating.
      if (key == null || e0.s.h.j(key)) {
         return this.peiodName;
      }
      String translated = Translator.translate(key);
      // An empty translation shows the key itself, not the period name.
      return translated.length() == 0 ? key : translated;
   }

   public PeriodModel(String id, String peiodName, List<PeriodEntry> entries, boolean isDefault, String translationKey) {
      this.id = id;
      this.peiodName = peiodName;
      this.entries = entries;
      this.isDefault = isDefault;
      this.translationKey = translationKey;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this != other) {
         if(other instanceof PeriodModel) {
            PeriodModel model = (PeriodModel)other;
            if(Objects.equals(this.id, model.id) && Objects.equals(this.peiodName, model.peiodName) && Objects.equals(this.entries, model.entries)
                  && this.isDefault == model.isDefault && Objects.equals(this.translationKey, model.translationKey)) {
               return true;
            }
         }
         return false;
      } else {
         return true;
      }
   }

   /** Entries starting in the given year, sorted by sort order and then by start date. */
   public final List<PeriodEntry> entriesForValue(int year) {
      List<PeriodEntry> matching = new ArrayList<>();
      for (PeriodEntry entry : this.entries) {
         if (entry.startYear() == year) {
            matching.add(entry);
         }
      }

      // Sorted twice: first with index 0 (start date), then that result with index 1 (sort order),
      // which is applied last.
      List<PeriodEntry> byStartDate = e0.k.c_2.q(matching, new PeriodModel.PeriodEntryComparator<>(0));
      return e0.k.c_2.q(byStartDate, new PeriodModel.PeriodEntryComparator<>(1));
   }

   @Override
   public int hashCode() {
      int result = this.id != null?this.id.hashCode():0;
      result = result * 31 + (this.peiodName != null?this.peiodName.hashCode():0);
      result = result * 31 + (this.entries != null?this.entries.hashCode():0);
      // isDefault adds 1 or 0; two models differing only in that flag end up 31 apart after the
      // final translationKey step.
      result = result * 31 + (this.isDefault ? 1 : 0);
      result = result * 31 + (this.translationKey != null?this.translationKey.hashCode():0);
      return result;
   }

   @Override
   public String toString() {
      return "PeriodModel(id=" + this.id + ", peiodName=" + this.peiodName + ", entries=" + this.entries
            + ", isDefault=" + this.isDefault + ", translationKey=" + this.translationKey + ")";
   }

   @Override
   public void writeToParcel(Parcel parcel, int flags) {
      // Fields go out as id, name, entries, one byte for isDefault, then translationKey;
      // createFromParcel reads them in exactly this order.
      parcel.writeString(this.id);
      parcel.writeString(this.peiodName);
      parcel.writeTypedList(this.entries);
      parcel.writeByte(this.isDefault?(byte)1:(byte)0);
      parcel.writeString(this.translationKey);
   }

   public static final class PeriodModelCreator implements Parcelable.Creator {
      @Override
      public Object createFromParcel(Parcel parcel) {
         String id = Objects.requireNonNull(parcel.readString());
         String peiodName = Objects.requireNonNull(parcel.readString());
         List<PeriodEntry> entries = Objects.requireNonNull(parcel.createTypedArrayList(PeriodEntry.CREATOR));
         boolean isDefault = parcel.readByte() != (byte)0;
         // translationKey alone may be null; the other two strings and the entry list throw
         // NullPointerException when missing.
         String translationKey = parcel.readString();
         return new PeriodModel(id, peiodName, entries, isDefault, translationKey);
      }

      @Override
      public Object[] newArray(int size) {
         return new PeriodModel[size];
      }

      private PeriodModelCreator() {
      }
   }

   public static final class PeriodEntryComparator<T> implements Comparator<T> {
      public final int comparatorIndex;

      @Override
      public final int compare(T a, T b) {
         // Index 0 compares start dates and index 1 sort orders, both with c.h.a.a.f; any other
         // index throws NullPointerException via throw null.
         switch(this.comparatorIndex) {
         case 0:
            return c.h.a.a.f(((PeriodEntry)a).startDate, ((PeriodEntry)b).startDate);
         case 1:
            return c.h.a.a.f(((PeriodEntry)a).sortOrder, ((PeriodEntry)b).sortOrder);
         default:
            throw null;
         }
      }

      public PeriodEntryComparator(int index){
         comparatorIndex = index;
      }
   }
}
