/*
 * Declares access to a SessionComponent and a release() step.
 */
package app.di;

public interface AppGraph {
    SessionComponent getSessionComponent();

    void release();
}
