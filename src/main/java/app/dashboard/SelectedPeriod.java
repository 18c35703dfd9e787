/*
 * Parcelable value holding a list of PeriodModel, the id of the chosen model and the id of the
 * chosen entry inside that model. The two getters resolve the ids against the list on every call.
 * equals and hashCode cover all three fields, and writeToParcel writes them in the same order that
 * Creator reads them back.
 */
package app.dashboard;

import android.os.Parcel;
import android.os.Parcelable;

import app.dashboard.model.PeriodEntry;
import app.dashboard.model.PeriodModel;
import e0.n.c.g;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

public final class SelectedPeriod implements Parcelable {
    public static final Creator CREATOR = new Creator(null);
    public final List<PeriodModel> periods;
    public final String periodModelId;
    public final String selectedPeriodId;

    /**
     * Resolves the model first through getSelectedPeriod, then scans its entries. It throws
     * NoSuchElementException if either id has no match, and with duplicate ids the first match
     * wins.
     */
    public final PeriodEntry getSelectedPeriodItem() {
        for (PeriodEntry entry : getSelectedPeriod().entries) {
            if (g.b(entry.id, this.selectedPeriodId)) {
                return entry;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    /**
     * A linear scan on each call; nothing is cached, so a changed periods list is seen at once.
     */
    public final PeriodModel getSelectedPeriod() {
        for (PeriodModel model : this.periods) {
            if (g.b(model.id, this.periodModelId)) {
                return model;
            }
        }
        throw new NoSuchElementException("Collection contains no element matching the predicate.");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof SelectedPeriod) {
            SelectedPeriod temp = (SelectedPeriod) obj;
            if (g.b(this.periods, temp.periods)
                    && g.b(this.periodModelId, temp.periodModelId)
                    && g.b(this.selectedPeriodId, temp.selectedPeriodId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<PeriodModel> periods = this.periods;
        // Folds the fields as (h(periods) * 31 + h(periodModelId)) * 31 + h(selectedPeriodId),
        // where a null field counts as 0.
        int hashCode = (periods != null ? periods.hashCode() : 0) * 31;
        String periodModelId = this.periodModelId;
        int hashCode2 = (hashCode + (periodModelId != null ? periodModelId.hashCode() : 0)) * 31;
        String selectedPeriodId = this.selectedPeriodId;
        return hashCode2 + (selectedPeriodId != null ? selectedPeriodId.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "SelectedPeriod(periods=" + this.periods + ", periodModelId=" + this.periodModelId + ", selectedPeriodId=" + this.selectedPeriodId + ")";
    }

    public SelectedPeriod(List<PeriodModel> periods, String periodModelId, String selectedPeriodId) {
        g.f(periods, "periods");
        g.f(periodModelId, "periodModelId");
        g.f(selectedPeriodId, "selectedPeriodId");
        this.periods = periods;
        this.periodModelId = periodModelId;
        this.selectedPeriodId = selectedPeriodId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        g.f(parcel, "parcel");
        // Write order is periods, then periodModelId, then selectedPeriodId; createFromParcel
        // reads in that order, so the two must change together.
        parcel.writeTypedList(this.periods);
        parcel.writeString(this.periodModelId);
        parcel.writeString(this.selectedPeriodId);
    }

    public static final class Creator implements Parcelable.Creator {
        /**
         * The marker argument is never read; CREATOR passes null.
         */
        public Creator(e0.n.c.f marker) {
        }

        @Override
        public Object createFromParcel(Parcel parcel) {
            g.f(parcel, "parcel");
            // Reads in the order writeToParcel wrote: the typed list through PeriodModel.CREATOR,
            // then the two ids.
            ArrayList periods = parcel.createTypedArrayList(PeriodModel.CREATOR);
            g.d(periods);
            g.e(periods, "parcel.createTypedArrayList(PeriodModel)!!");
            String periodModelId = parcel.readString();
            g.d(periodModelId);
            g.e(periodModelId, "parcel.readString()!!");
            String selectedPeriodId = parcel.readString();
            g.d(selectedPeriodId);
            g.e(selectedPeriodId, "parcel.readString()!!");
            return new SelectedPeriod(periods, periodModelId, selectedPeriodId);
        }

        @Override
        public Object[] newArray(int i) {
            // Returns an array of nulls of the requested length, as Parcelable.Creator expects.
            return new SelectedPeriod[i];
        }
    }
}
