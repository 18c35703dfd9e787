package app.dashboard.list;

/**
 * Declares an empty class; the direction classes take it as their last constructor parameter.
 */
public class NavMarker {
}
