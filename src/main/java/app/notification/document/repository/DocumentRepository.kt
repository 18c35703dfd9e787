package app.notification.document.repository

import app.notification.document.AppNotifications
import app.notification.document.UserDocument
import i0.h0_2
import io.reactivex.Observable

/**
 * The user's notifications and the documents attached to them, as the notification screens use them.
 * Implemented against the legacy notification endpoints (NotificationRepository) and the newer ones
 * (DocumentRepositoryImpl); NotificationRepositorySwitch picks one of them.
 */
interface DocumentRepository {
    fun getUnreadCount(): Observable<Int>

    fun markDocumentSeen(idNotification: Int): Observable<Boolean>

    fun deleteNotifications(ids: ArrayList<Int>): Observable<Boolean>

    fun getDocuments(notificationId: Int): Observable<AppNotifications>

    fun validateDocument(notificationId: Int, validationStatus: UserDocument.Status, comment: String): Observable<Boolean>

    fun getNotifications(page: Int, unreadOnly: Boolean): Observable<NotificationPage>

    fun updateNotificationStatus(read: Boolean, notificationIds: ArrayList<Int>): Observable<Boolean>

    fun downloadDocument(notificationId: Int, document: UserDocument): Observable<h0_2>
}
