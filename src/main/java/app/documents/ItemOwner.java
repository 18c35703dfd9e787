package app.documents;

/**
 * What a notification row's listeners (IconBinder, FavoriteToggle, NotificationClickListener) reach:
 * the notifications fragment, and the source of each notification's icon.
 */
public final class ItemOwner {
    public final NotificationsFragment fragment;
    public final IconSource iconSource;

    public ItemOwner(NotificationsFragment fragment, IconSource iconSource) {
        this.fragment = fragment;
        this.iconSource = iconSource;
    }

    /** The icon of a notification, by its id. */
    public interface IconSource {
        int iconResFor(int id);
    }
}
