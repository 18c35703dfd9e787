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
        // The node is the signed-in person's own (UserDetails' id is the payee's node id); the type picks it out.
        return this.services.sessionService.observeUserDetails().take(1).flatMap(user -> this.services.gatewayService
                .fetchNode(((PopulationHierarchy) optionalValue.get()).idTree, user.detailId))
                .map(new FormHierarchyMapper<>(this));
    }
}
