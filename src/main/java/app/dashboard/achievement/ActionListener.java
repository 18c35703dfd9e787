/*
 * Callback that reports a string together with one of three actions: NONE, ARROW_UP or ARROW_DOWN.
 */
package app.dashboard.achievement;

public interface ActionListener {

    enum Action {
        NONE,
        ARROW_UP,
        ARROW_DOWN
    }

    void onAction(String str, Action action);
}
