package app.login.ui;

// Marker type taken by the directions constructor.
public class LoginDirectionsMarker {
}
