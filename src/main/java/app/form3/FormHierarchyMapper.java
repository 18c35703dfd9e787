/*
 * Turns one PopulationEntry into an OptionalValue holding the token of the entry that
 * ViewUtils.findByTypeId finds for the lookup's type id, or null when nothing matches.
 */
package app.form3;

import app.notification.document.PopulationEntry;
import app.di.ViewUtils;
import app.session.OptionalValue;

import e0.n.c.g;

public final class FormHierarchyMapper<T, R> implements c0.b.r.h {
    public final FormTemplateLookup lookup;

    public FormHierarchyMapper(FormTemplateLookup formTemplateLookup) {
        this.lookup = formTemplateLookup;
    }

    @Override
    public Object a(Object obj) {
        PopulationEntry populationEntry = (PopulationEntry) obj;
        g.f(populationEntry, "it");
        PopulationEntry match = ViewUtils.findByTypeId(populationEntry, this.lookup.typeId);
        return new OptionalValue<>(match != null ? match.token : null);
    }
}
