package app.documents

import app.notification.document.UserDocument

/**
 * Orders documents for the list: unread ones first, then the newest first.
 */
class NotificationComparator : Comparator<UserDocument> {
    override fun compare(a: UserDocument, b: UserDocument): Int {
        if (a.isRead != b.isRead) {
            return if (a.isRead) 1 else -1
        }
        return compareValues(b.startDate, a.startDate)
    }
}
