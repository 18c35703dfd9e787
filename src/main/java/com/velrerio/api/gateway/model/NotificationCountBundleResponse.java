package com.velrerio.api.gateway.model;

/**
 * The notification counts of the user (api/Notification/GetAllNotificationCountBundle).
 */
public class NotificationCountBundleResponse extends java.util.ArrayList<NotificationCountBundle> {
}
