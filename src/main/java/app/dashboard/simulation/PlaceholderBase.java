/*
 * Empty class with no fields or methods, so a subclass inherits only what Object provides.
 */
package app.dashboard.simulation;

public class PlaceholderBase {
}
