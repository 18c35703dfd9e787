/*
 * Click handler for a row of the people list. It records tracking event 17, the same event
 * EntryClickListener records, and navigates to the details screen for the clicked entry.
 */
package app.people;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import app.notification.document.PopulationEntry;
import app.session.network.TenantPrefs;

import com.velrerio.app.R;
import com.velrerio.app.views.people.PeopleFragment;

import java.util.HashMap;

import z.i.b.f;

/**
 * Opens the details of the clicked population entry, without a parent entry.
 */
public final class PeopleListClickListener implements View.OnClickListener {

    @NonNull public final PeopleFragment.ItemHandler owner;
    @NonNull public final PopulationEntry item;

    public PeopleListClickListener(@NonNull PeopleFragment.ItemHandler owner, @NonNull PopulationEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View it) {
        TenantPrefs.track(TenantPrefs.INSTANCE, 17, null, 2);
        NavController controller = f.t(owner.getFragment());
        int entryId= item.id;
        HashMap map = new HashMap();
        map.put("populationEntryId", entryId);
        // Integer.MIN_VALUE is the no-parent marker; EntryClickListener checks for it, so a
        // top-level details screen never pops back on a matching id.
        map.put("parentPopulation", Integer.MIN_VALUE);
        Bundle value = new Bundle();
        if (map.containsKey("populationEntryId")){
            value.putInt("populationEntryId", (Integer) map.get("populationEntryId"));
        }
        if (map.containsKey("parentPopulation")){
            value.putInt("parentPopulation", (Integer) map.get("parentPopulation"));
        }
        // Both keys are always set here, matching the two arguments that
        // PeopleDetailsFragmentArgs.fromBundle requires.
        controller.navigate(R.id.action_peopleFragment_to_peopleDetailsFragment, value);
    }
}
