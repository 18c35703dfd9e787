package app.dashboard2;

/**
 * Maps a boolean result to a fixed TenantLoginStatus.
 */
public final class ConstantResultMapper<T, R> implements c0.b.r.h {

    public final TenantLoginStatus result;

    @Override
    public Object a(Object clientCleanedUp) {
        e0.n.c.g.f((Boolean) clientCleanedUp, "it");
        return result;
    }

    public ConstantResultMapper(TenantLoginStatus result) {
        this.result = result;
    }
}
