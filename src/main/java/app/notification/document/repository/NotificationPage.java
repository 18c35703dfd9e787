/*
 * Holds one fetched page of user notifications and the server's flag that marks it as the final
 * page, both in final fields.
 */
package app.notification.document.repository;

import com.velrerio.app.services.gateway.notifications.UserNotification;

import java.util.List;

public final class NotificationPage {
    public final List<UserNotification> notifications;
    public final boolean isLastPage;

    public NotificationPage(List<UserNotification> userNotifications, int page, boolean isLastPage) {
        notifications = userNotifications;
        this.isLastPage = isLastPage;
    }

}
