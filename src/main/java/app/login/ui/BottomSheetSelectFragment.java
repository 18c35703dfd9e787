/*
 * Shows a list of choices in a sheet and marks the current one. The factory puts the models under
 * PARAMS_BSD and the current id under CURRENT_PROFILE into a bundle handed to K0. X registers a
 * row binding for BottomSheetModel and gives the stored models to the adapter field. b0 inflates
 * the layout, and v0 attaches a vertical layout manager and the adapter to the recycler view. Each
 * bound row compares its model id with cop to show its indicator and gets a
 * BottomSheetClickListener to report the choice.
 */
package app.login.ui;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.ViewUtils;

import com.velrerio.app.VelrerioApplication;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class BottomSheetSelectFragment extends c.d.a.c.i.e {
    /**
     * Maps a view id to the View found for it; it is created on the first lookup and emptied by
     * d0.
     */
    public HashMap _$_findViewCache;
    public final c.c.a.a.f adapter = new c.c.a.a.f();
    /**
     * Built by ViewUtils.lazyArgument from the CURRENT_PROFILE key, the same key newInstance
     * writes; each row compares its value with the row's model id.
     */
    public final e0.c_2 cop = ViewUtils.lazyArgument(this, "CURRENT_PROFILE");
    public static final BottomSheetSelectFactory Companion = new BottomSheetSelectFactory(null);

    /**
     * One selectable row: an id reported on click, a title shown as text and a color resource for
     * that text. It is Parcelable so that lists of rows can travel in a Bundle.
     */
    public static final class BottomSheetModel implements c.c.a.a.h, Parcelable {

        public static final ModelCreator CREATOR = new ModelCreator(null);
        public final String id;
        public final int textColorRes;
        public final String title;

        public static final class ModelCreator implements Parcelable.Creator<BottomSheetModel> {
            public ModelCreator(e0.n.c.f marker) {
            }

            @Override // android.os.Parcelable.Creator
            public BottomSheetModel createFromParcel(Parcel parcel) {
                return new BottomSheetModel(parcel);
            }

            @Override // android.os.Parcelable.Creator
            public BottomSheetModel[] newArray(int i) {
                return new BottomSheetModel[i];
            }
        }

        /**
         * For example, BottomSheetModel(id, title) passes mask 4, so 4 & 4 is nonzero and the
         * color becomes title_color. With mask 0 the given i is kept.
         */
        public BottomSheetModel(String str, String str2, int i, int i2) {
            // Bit 4 of the mask selects the default text color.
            i = (i2 & 4) != 0 ? com.velrerio.app.R.color.title_color : i;
            this.id = str;
            this.title = str2;
            this.textColorRes = i;
        }

        // A choice in the default text color.
        public BottomSheetModel(String id, String title) {
            this(id, title, 0, 4);
        }

        /**
         * Reads the fields in the order writeToParcel writes them: id, title, then color. Changing
         * one order without the other mixes up the fields.
         */
        public BottomSheetModel(Parcel parcel) {
            String string = parcel.readString();
            e0.n.c.g.d(string);
            String string2 = parcel.readString();
            e0.n.c.g.d(string2);
            this.id = string;
            this.title = string2;
            this.textColorRes = parcel.readInt();
        }

        public int describeContents() {
            return 0;
        }

        public boolean equals(Object obj) {
            if (this != obj) {
                return (obj instanceof BottomSheetModel) && e0.n.c.g.b(this.id, ((BottomSheetModel) obj).id) && e0.n.c.g.b(this.title, ((BottomSheetModel) obj).title) && this.textColorRes == ((BottomSheetModel) obj).textColorRes;
            }
            return true;
        }

        /**
         * Combines the fields as (hash(id) * 31 + hash(title)) * 31 + color, with a null string
         * counting as 0, so it agrees with equals on all three fields.
         */
        public int hashCode() {
            String str = this.id;
            int iHashCode = (str != null ? str.hashCode() : 0) * 31;
            String str2 = this.title;
            return ((iHashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + this.textColorRes;
        }

        public String toString() {
            StringBuilder sb = new StringBuilder("BottomSheetModel(id=");
            sb.append(this.id);
            sb.append(", title=");
            sb.append(this.title);
            sb.append(", textColorRes=");
            sb.append(this.textColorRes);
            sb.append(")");
            return sb.toString();
        }

        public void writeToParcel(Parcel parcel, int i) {
            parcel.writeString(this.id);
            parcel.writeString(this.title);
            parcel.writeInt(this.textColorRes);
        }
    }

    public static final class BottomSheetSelectFactory {
        public BottomSheetSelectFactory(e0.n.c.f marker) {
        }

        /**
         * Copies the list into an ArrayList because putParcelableArrayList takes one. The
         * PARAMS_BSD and CURRENT_PROFILE keys must match the ones read in X and by cop.
         */
        public final BottomSheetSelectFragment newInstance(List<BottomSheetModel> list, String str) {
            BottomSheetSelectFragment bottomSheetSelectFragment = new BottomSheetSelectFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("PARAMS_BSD", new ArrayList<>(list));
            bundle.putString("CURRENT_PROFILE", str);
            bottomSheetSelectFragment.K0(bundle);
            return bottomSheetSelectFragment;
        }
    }

    public interface ItemSelectListener {
        void onItemSelected(String str, String str2);
    }

    // Caches views looked up in the fragment's root view.
    public View findCachedView(int i) {
        // When R is null the method returns null and caches nothing, so a later call tries again.
        // A view that is found is stored and served from the map after that.
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = this.R;
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    // Registers the item binding and loads the models passed in the arguments.
    @Override
    public void X(Bundle bundle) {
        super.X(bundle);
        c.c.a.a.f itemAdapter = this.adapter;
        itemAdapter.p(new c.c.a.a.k.c_2<>(com.velrerio.app.R.layout.bottom_select_item, BottomSheetModel.class, new c.c.a.a.k.c_2.a() {
            @Override
            public void a(Object item, c.c.a.a.k.d finder, List list) {
                BottomSheetSelectFragment.BottomSheetModel bottomSheetModel = (BottomSheetSelectFragment.BottomSheetModel) item;
                TextView textView = (TextView) finder.b(com.velrerio.app.R.id.bottom_select_text);
                textView.setText(bottomSheetModel.title);
                textView.setTextColor(ViewUtils.getColor(VelrerioApplication.getAppContext(), bottomSheetModel.textColorRes));
                View indicatorView = finder.b(com.velrerio.app.R.id.bottom_select_indicator);
                // Visibility 0 shows the indicator and 8 hides it. TextUtils.equals treats two
                // nulls as equal, so a null current id would mark a model with a null id.
                indicatorView.setVisibility(TextUtils.equals((String) BottomSheetSelectFragment.this.cop.getValue(), bottomSheetModel.id) ? 0 : 8);
                // Each bind attaches a new listener holding this row's model, so a reused row
                // reports the model it now shows.
                finder.a().setOnClickListener(new BottomSheetClickListener(BottomSheetSelectFragment.this, bottomSheetModel));
            }
        }));
        // Rows are loaded only when r_2 holds a PARAMS_BSD list; otherwise q is not called here.
        Bundle bundle2 = this.r_2;
        if (bundle2 != null) {
            ArrayList parcelableArrayList = bundle2.getParcelableArrayList("PARAMS_BSD");
            if (parcelableArrayList != null) {
                c.c.a.a.f itemAdapter2 = this.adapter;
                List items = new ArrayList<>();
                items.addAll(parcelableArrayList);
                itemAdapter2.q(items);
            }
        }
    }

    @Override
    public void d0() {
        super.d0();
        // Clearing the cache makes the next findCachedView search R again instead of returning
        // views it found before.
        HashMap map = this._$_findViewCache;
        if (map != null) {
            map.clear();
        }
    }

    @Override
    public View b0(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(com.velrerio.app.R.layout.login_type_list, viewGroup, false);
    }

    @Override
    public void v0(View view, Bundle bundle) {
        // Both lookups go through the cache, so the second is served from the map. Orientation 1
        // with reverse set to false lays the rows out from top to bottom.
        RecyclerView recyclerView = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(E0(), 1, false));
        RecyclerView recyclerView2 = (RecyclerView) findCachedView(com.velrerio.app.R.id.recyclerView);
        recyclerView2.setAdapter(this.adapter);
    }
}
