package app.dashboard2;

/**
 * Provides the user's style settings.
 */
public interface StyleSettingsSource {
    public c0.b.f<UserStyleSettings> observeStyleSettings();
}
