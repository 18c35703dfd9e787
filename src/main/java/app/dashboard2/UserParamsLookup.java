package app.dashboard2;

import com.velrerio.api.gateway.model.UserParameters;

/**
 * Calls the data API and then maps its result back to the original user parameters.
 */
public final class UserParamsLookup<T, R> implements c0.b.r.h {

    public UserParamsLookup(UserParamsProcessor owner, UserParameters parameters) {
        this.owner = owner;
        this.parameters = parameters;
    }

    @Override
    public Object a(Object it) {
        e0.n.c.g.f((UserParameters) it, "it");
        return owner.owner.dataApi.getUserParameters(0).s(
                new ParametersExtractor<>(this)
        );
    }

    public final UserParamsProcessor owner;

    public final UserParameters parameters;
}
