/*
 * Maps the Boolean from a previous sign-out step to a new call on the owning repository's
 * tenantUserApi, passing that call together with AlwaysTrueOnLogin.INSTANCE into a c0.b.s.e.c.u.
 */
package app.dashboard2;

/**
 * Runs the sign-out cleanup call once the previous step is done.
 */
public final class SignoutCleanupMapper<T, R> implements c0.b.r.h {

    public final GatewaySessionRepository.SignOutHandler signOutHandler;

    @Override
    public Object a(Object clientCleanedUp) {
        e0.n.c.g.f((Boolean) clientCleanedUp, "it");
        // The request name and the 0 argument are fixed, and the incoming Boolean does not affect
        // them, so every pass issues the same call.
        c0.b.f cleanup = signOutHandler.owner.tenantUserApi.execute("wsignoutcleanup1.0", 0);
        AlwaysTrueOnLogin mapper = AlwaysTrueOnLogin.INSTANCE;
        return new c0.b.s.e.c.u<>(cleanup, mapper);
    }

    public SignoutCleanupMapper(GatewaySessionRepository.SignOutHandler signOutHandler) {
        this.signOutHandler = signOutHandler;
    }
}
