package app.settings.profile.image;

/** Holds one shared logger for the profile picture code (the resizer logs each step through it). */
public final class ImageLogger {
    public static final ImageLogger INSTANCE = new ImageLogger();
    public static final k0.d.b logger = k0.d.c_2.c("BitmapResizer");

    private ImageLogger() {
    }
}
