package app.dashboard.list;

/**
 * The DropdownSelector of a modifier group's dropdown (ElementSelector), under the names it was
 * written with: isAvailable, indexOfElement and selectElement.
 */
public interface ItemSelector extends DropdownSelector<DashboardListItem> {
    boolean isAvailable();

    int indexOfElement(DashboardListItem item);

    void selectElement(int index, DashboardListItem item);

    @Override
    default boolean isEnabled() {
        return isAvailable();
    }

    @Override
    default void selectItem(int index, DashboardListItem item) {
        selectElement(index, item);
    }

    @Override
    default int findSelectedIndex(DashboardListItem item) {
        return indexOfElement(item);
    }
}
