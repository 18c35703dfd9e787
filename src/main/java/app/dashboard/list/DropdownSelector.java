/*
 * Supplies a dropdown row's enabled state and selected index, where -1 means nothing is selected,
 * and receives new selections.
 */
package app.dashboard.list;

public interface DropdownSelector<T extends DashboardListItem> {
    boolean isEnabled();

    void selectItem(int index, T item);

    int findSelectedIndex(T item);

    // The selected index under the name the row's switch listener asks for it.
    default int selectedIndexOf(T item) {
        return findSelectedIndex(item);
    }
}
