package app.dashboard.list;

/**
 * The DropdownSelector of a kicker group's dropdown (KickerSelectionModel), under the names it was
 * written with: isAvailable, indexOfSelectedKicker and updateKickers.
 */
public interface SelectionHandler extends DropdownSelector<DashboardListItem> {
    boolean isAvailable();

    int indexOfSelectedKicker(DashboardListItem item);

    void updateKickers(int index, DashboardListItem item);

    @Override
    default boolean isEnabled() {
        return isAvailable();
    }

    @Override
    default void selectItem(int index, DashboardListItem item) {
        updateKickers(index, item);
    }

    @Override
    default int findSelectedIndex(DashboardListItem item) {
        return indexOfSelectedKicker(item);
    }
}
