package app.form3;

import app.notification.document.PopulationHierarchy;
import app.session.OptionalValue;

import e0.n.c.g;

public final class FormTemplateLookup<T, R> implements c0.b.r.h {
    public final FormServices services;
    public final int typeId;

    public FormTemplateLookup(FormServices formServices, int i) {
        this.services = formServices;
        this.typeId = i;
    }

    @Override
    public Object a(Object obj) {
        OptionalValue optionalValue = (OptionalValue) obj;
        g.f(optionalValue, "hierarchy");
        return this.services.gatewayService.fetchNode(((PopulationHierarchy) optionalValue.get()).idTree, this.typeId)
                .s(new FormHierarchyMapper<>(this));
    }
}
