/*
 * Combines user properties and a map of file locations into a TenantLoginStatus, storing both on
 * the owning GatewaySessionRepository and passing the module rights to features.Feature.update
 * before deciding. The status comes from the repository's userParameters: access must be enabled
 * and the configured profile id must appear in the user's profile list.
 */
package app.dashboard2;

import com.velrerio.api.gateway.model.UserParameters;
import com.velrerio.api.gateway.model.UserProperties;

import java.util.List;
import java.util.Map;

/**
 * Stores the user properties and the file locations in the gateway session repo and works out
 * the tenant login status from them.
 */
public final class UserAccessMapper<T1, T2, R> implements c0.b.r.b {

    public final GatewaySessionRepository.PropertiesHandler holder;

    @Override
    public Object a(Object userProperties, Object locations) {
        UserProperties properties = (UserProperties) userProperties;
        Map fileLocations = (Map) locations;
        e0.n.c.g.f(properties, "properties");
        e0.n.c.g.f(fileLocations, "fileLocations");
        GatewaySessionRepository owner = this.holder.owner;
        owner.userProperties = properties;
        features.Feature.update(properties.getModuleRights());
        owner.fileLocations = fileLocations;
        Integer idUser;
        UserParameters userParameters = owner.userParameters;
        e0.n.c.g.d(userParameters);
        // Example: access enabled with profile 7 and profiles [3, 7] gives OK with the user's id;
        // profile 7 missing from the list, a null profile id or a null list gives
        // PROFILE_NOT_CONFIGURED; otherwise ACCESS_NOT_ENABLED.
        if (e0.n.c.g.b(userParameters.getAccessEnabled(), Boolean.TRUE)) {
            UserParameters params = owner.userParameters;
            e0.n.c.g.d(params);
            Integer profileId = params.getIdProfile();
            if (profileId != null) {
                List<Integer> profiles = properties.getProfiles();
                if (profiles != null && profiles.contains(profileId)) {
                    idUser = properties.getIdUser();
                    e0.n.c.g.e(idUser, "properties.idUser");
                    // Mask 4 turns the null message into an empty string, while both failure cases
                    // use mask 6, which also zeroes the user id.
                    return new TenantLoginStatus(TenantLoginStatus.Status.OK, idUser, null, 4);
                }
            }
            return new TenantLoginStatus(TenantLoginStatus.Status.PROFILE_NOT_CONFIGURED, 0, null, 6);
        }
        return new TenantLoginStatus(TenantLoginStatus.Status.ACCESS_NOT_ENABLED, 0, null, 6);
    }

    public UserAccessMapper(GatewaySessionRepository.PropertiesHandler holder) {
        this.holder = holder;
    }
}
