/*
 * Routes each DocumentRepository call to one of two implementations, chosen on every call by the
 * newNotificationApi feature flag. Both are held in Kotlin lazy values, so each is built only when
 * the flag first selects it and is reused after that. Because the choice is made per call, a flag
 * change sends later calls to the other implementation. Observables returned earlier, such as an
 * unread-count stream, stay bound to the implementation that created them.
 */
package app.notification.document.repository;

import app.dashboard2.SessionService;
import app.dashboard2.FeatureFlagCheck;
import app.notification.document.AppNotifications;
import app.notification.document.UserDocument;

import com.velrerio.api.gateway.ApiClient;

import i0.h0_2;

import io.reactivex.Observable;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class NotificationRepositorySwitch implements DocumentRepository {

    /**
     * Building the legacy repository starts its minute timer, so that timer runs only once a call
     * has been routed there.
     */
    public final Lazy legacyRepository$delegate;
    public final Lazy featureRepository$delegate;

    public final DocumentRepository selectRepository() {
        // Reads the flag anew on each call. True selects DocumentRepositoryImpl and false selects
        // NotificationRepository.
        if ((Boolean) new FeatureFlagCheck("newNotificationApi", true).get()) {
            return (DocumentRepositoryImpl) featureRepository$delegate.getValue();
        }
        return (NotificationRepository) legacyRepository$delegate.getValue();
    }

    public NotificationRepositorySwitch(ApiClient client, SessionService sessionService) {
        this.legacyRepository$delegate = LazyKt.lazy(new LegacyRepositoryFactory(client, sessionService));
        this.featureRepository$delegate = LazyKt.lazy(new FeatureRepositoryFactory(client, sessionService));
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        return this.selectRepository().getUnreadCount();
    }

    @Override
    public Observable<Boolean> markDocumentSeen(int idNotification) {
        return this.selectRepository().markDocumentSeen(idNotification);
    }

    @Override
    public Observable<Boolean> deleteNotifications(ArrayList<Integer> ids) {
        return this.selectRepository().deleteNotifications(ids);
    }

    @Override
    public Observable<AppNotifications> getDocuments(int notificationId) {
        return this.selectRepository().getDocuments(notificationId);
    }

    @Override
    public Observable<Boolean> validateDocument(int notificationId, UserDocument.Status validationStatus, String comment) {
        return this.selectRepository().validateDocument(notificationId, validationStatus, comment);
    }

    @Override
    public Observable<NotificationPage> getNotifications(int page, boolean includeRead) {
        return this.selectRepository().getNotifications(page, includeRead);
    }

    @Override
    public Observable<Boolean> updateNotificationStatus(boolean readStatus, ArrayList<Integer> ids) {
        return this.selectRepository().updateNotificationStatus(readStatus, ids);
    }

    @Override
    public Observable<h0_2> downloadDocument(int notificationId, UserDocument document) {
        return this.selectRepository().downloadDocument(notificationId, document);
    }
}
