/*
 * Click handler for an entry on the details screen. It compares the clicked entry with the
 * screen's parentPopulation argument and either pops back to that parent or opens the same details
 * destination for the clicked entry, recording the current entry as the new parent.
 */
package app.people;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

import app.notification.document.PopulationEntry;
import app.session.network.TenantPrefs;

import com.velrerio.app.R;
import com.velrerio.app.views.people.PeopleDetailsFragment;

import java.util.HashMap;

import z.i.b.f;

/**
 * Opens the details of a population entry, or goes back when it is the parent entry.
 */
public final class EntryClickListener implements View.OnClickListener {

    @NonNull  public final PeopleDetailsFragment.EntryHandler owner;
    @NonNull  public final PopulationEntry item;

    public EntryClickListener(@NonNull PeopleDetailsFragment.EntryHandler owner, PopulationEntry item) {
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        int entryId = item.id;
        PeopleDetailsFragmentArgs args = (PeopleDetailsFragmentArgs) owner.getFragment().getDetailsArgs().getValue();
        int parentPopulation = args.getParentPopulation();
        TenantPrefs.track(TenantPrefs.INSTANCE, 17, null, 2);
        // Integer.MIN_VALUE marks a screen opened from the list with no parent. Example: on entry
        // 12 with parent 7, clicking 7 pops back, while clicking 15 opens 15 with parent 12.
        if (
            parentPopulation!=Integer.MIN_VALUE
            && entryId==parentPopulation
        ) {
            f.t(owner.getFragment()).popBackStack();
        } else {
            NavController controller = f.t(owner.getFragment());
            PeopleDetailsFragmentArgs args1 = (PeopleDetailsFragmentArgs) owner.getFragment().getDetailsArgs().getValue();
            int  currentEntryId = args1.getPopulationEntryId();
            HashMap map = new HashMap();
            map.put("populationEntryId", entryId);
            map.put("parentPopulation", currentEntryId);
            Bundle value = new Bundle();
            // Both keys were just put, so both checks pass and the bundle always carries the two
            // arguments that PeopleDetailsFragmentArgs.fromBundle requires.
            if (map.containsKey("populationEntryId")){
                value.putInt("populationEntryId", (Integer) map.get("populationEntryId"));
            }
            if (map.containsKey("parentPopulation")){
                value.putInt("parentPopulation", (Integer) map.get("parentPopulation"));
            }
            controller.navigate(R.id.action_peopleDetailsFragment_self, value);
        }
    }
}
