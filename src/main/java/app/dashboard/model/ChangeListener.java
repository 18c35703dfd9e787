/*
 * Single callback a tracked state calls so its owner can republish derived values.
 */
package app.dashboard.model;

/**
 * Callback notified to refresh after a tracked state changes.
 */
public interface ChangeListener {
    void refresh();
}
