package app.session;

/**
 * Whether the signed-in app (MainActivity) may run: only when the app was installed from the
 * official store, the rule LoginFragment applies before signing in (SourceUtils.isPlay).
 */
public final class LaunchGuard {
    public static final LaunchGuard INSTANCE = new LaunchGuard();

    private LaunchGuard() {
    }

    public boolean isAllowed() {
        return SourceUtils.isPlay();
    }
}
