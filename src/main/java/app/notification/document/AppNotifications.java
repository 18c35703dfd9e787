/*
 * Holds one page of user documents and a flag saying whether another page follows. Both values go
 * to the DocumentPage constructor, and the class also keeps its own references to them for
 * value-style equality, hashing and printing.
 */
package app.notification.document;

import app.services.notifications.DocumentPage;

import java.util.List;
import java.util.Objects;

public final class AppNotifications extends DocumentPage {
    public final List<UserDocument> notifications;
    public final boolean hasNextPage;

    public AppNotifications(List<UserDocument> notifications, boolean hasNextPage) {
        super(notifications, hasNextPage);
        this.notifications = notifications;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The class is final, so instanceof accepts only AppNotifications. Two pages are equal
        // when Objects.equals holds for their lists and their flags match.
        if (o instanceof AppNotifications) {
            AppNotifications other = (AppNotifications) o;
            return Objects.equals(notifications, other.notifications) && hasNextPage == other.hasNextPage;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Example: a list whose hashCode is 5, with hasNextPage true, gives 5 * 31 + 1 = 156. A
        // null list contributes 0.
        int result = (notifications != null ? notifications.hashCode() : 0) * 31;
        return result + (hasNextPage ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("AppNotifications(notifications=").append(notifications)
                .append(", hasNextPage=").append(hasNextPage).append(")").toString();
    }
}
