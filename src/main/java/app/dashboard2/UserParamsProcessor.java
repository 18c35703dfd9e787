/*
 * Applies freshly loaded user parameters to the GatewaySessionRepository and returns a
 * c0.b.s.e.c.t holding them when the profile id is null or equals the current one. Otherwise it
 * calls switchProfileByProfileId on ssoApi and chains ParametersMapper and UserParamsLookup onto
 * that call through s and q. Both of those hand back the same original parameters instead of what
 * the switch or the dataApi lookup returned.
 */
package app.dashboard2;

import com.velrerio.api.gateway.model.UserParameters;

public final class UserParamsProcessor<T, R> implements c0.b.r.h {

    public UserParamsProcessor(GatewaySessionRepository gateway) {
        this.owner = gateway;
    }

    @Override
    public Object a(Object userParams) {
        UserParameters userParameters = (UserParameters) userParams;
        e0.n.c.g.f(userParameters, "userParams");
        GatewaySessionRepository.applyUserParameters(this.owner, userParameters);
        // only a profile other than the current one is saved and looked up again
        return userParameters.getIdProfile() != null
                && !e0.n.c.g.b(userParameters.getIdProfile(), userParameters.getIdCurrentProfile()) ?
            owner.ssoApi.switchProfileByProfileId(userParameters.getIdProfile(), Integer.valueOf(0))
                .s(new ParametersMapper<>(userParameters))
                .q(new UserParamsLookup<>(this, userParameters))
              : new c0.b.s.e.c.t<>(userParameters);
    }

    public final GatewaySessionRepository owner;
}
