package app.dashboard2;

import com.velrerio.api.gateway.model.UserParameters;

/**
 * Replaces the user parameters from the data API with the original ones.
 */
public final class ParametersExtractor<T, R> implements c0.b.r.h {

    public final UserParamsLookup owner;

    @Override
    public Object a(Object it) {
        e0.n.c.g.f((UserParameters) it, "it");
        return owner.parameters;
    }

    public ParametersExtractor(UserParamsLookup owner) {
        this.owner = owner;
    }
}
