package app.di;

/**
 * Marker type of AppComponent's constructor (the accessor argument a generated component's private
 * constructor takes); it is never created and callers pass null.
 */
public final class AppComponentAccess {
    private AppComponentAccess() {
    }
}
