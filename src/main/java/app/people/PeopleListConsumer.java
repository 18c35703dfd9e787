/*
 * Receives a PayeeDetails, turns each of its label pairs into a DoubleLineModel in the same order,
 * and passes the resulting list to the details fragment's adapter through q.
 */
package app.people;

import androidx.annotation.NonNull;

import app.notification.document.PayeeDetails;
import app.notification.document.PopulationEntry;
import app.ui.dialog.DoubleLineModel;

import com.velrerio.app.views.people.PeopleDetailsFragment;

import java.util.ArrayList;
import java.util.List;

public final class PeopleListConsumer<T> implements c0.b.r.e {

    @NonNull
    public final PeopleDetailsFragment.DataHandler owner;

    public PeopleListConsumer(PeopleDetailsFragment.DataHandler owner, PopulationEntry item) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void c(Object t) {
        // The incoming object must be a PayeeDetails; anything else fails this cast with
        // ClassCastException.
        PayeeDetails payeeDetails = (PayeeDetails)t;
        c.c.a.a.f peopleListAdapter = owner.getFragment().getAdapter();
        List<e0.e<String, String>> list = payeeDetails.fieldLabels();
        Iterable destination = list;
        List<DoubleLineModel> arrayList = new ArrayList(c.h.a.a.e(list, 10));
        for ( Object entry : destination ) {
            e0.e<String, String> it = (e0.e) entry;
            // k and l are passed as DoubleLineModel's first and second constructor arguments; an
            // empty label list still reaches the adapter as an empty list.
            DoubleLineModel labelValueItem = new DoubleLineModel((String) it.k, (String) it.l);
            arrayList.add(labelValueItem);
        }
        peopleListAdapter.q(arrayList);
    }
}
