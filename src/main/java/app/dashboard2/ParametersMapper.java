package app.dashboard2;

import com.velrerio.api.gateway.model.UserParameters;

/**
 * Ignores the result of the profile call and returns the user parameters instead.
 */
public final class ParametersMapper<T, R> implements c0.b.r.h {

    public final UserParameters parameters;

    @Override
    public Object a(Object it) {
        e0.n.c.g.f((l0.o) it, "it");
        return parameters;
    }

    public ParametersMapper(UserParameters parameters) {
        this.parameters = parameters;
    }
}
