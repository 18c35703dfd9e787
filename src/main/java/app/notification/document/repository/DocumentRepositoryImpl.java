/*
 * Turns each DocumentRepository call into a NotificationApi request, maps the response to the
 * app's models, and subscribes on the io scheduler. Both lists are requested 20 entries per page.
 * Documents without a file are dropped, and notifications can be filtered to unread ones on the
 * device. The one piece of shared state is unreadCountRelay: every change request and every
 * notifications page ends with refreshUnreadCount, which fetches the count in the background and
 * pushes it to the relay that getUnreadCount returns. Server dates are read and written with the
 * zone-less pattern in DATE_FORMAT.
 */
package app.notification.document.repository;

import app.dashboard2.SessionService;
import app.di.ViewUtils;
import app.notification.document.AppNotifications;
import app.notification.document.UserDocument;

import com.jakewharton.rxrelay2.BehaviorRelay;
import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.gateway.api.NotificationApi;
import com.velrerio.api.gateway.model.DeleteNotificationsParams;
import com.velrerio.api.gateway.model.NotificationFile;
import com.velrerio.api.gateway.model.NotificationInfo;
import com.velrerio.api.gateway.model.NotificationItem;
import com.velrerio.api.gateway.model.UpdateDocumentSeenDateParams;
import com.velrerio.api.gateway.model.UpdateNotificationStatusParams;
import com.velrerio.api.gateway.model.UserDocumentsResponse;
import com.velrerio.api.gateway.model.UserNotificationsResponse;
import com.velrerio.api.gateway.model.UserUnreadNotificationCountResponse;
import com.velrerio.api.gateway.model.ValidateDocumentParams;
import com.velrerio.app.services.gateway.notifications.UserNotification;

import i0.h0_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * The notification repository on the newer notification endpoints (GetCurrentUserNotifications,
 * GetCurrentUserDocuments, ValidateDocument, UpdateDocumentSeenDate, ...). NotificationRepositorySwitch
 * uses it while the "newNotificationApi" feature is on, and NotificationRepository otherwise.
 */
public final class DocumentRepositoryImpl implements DocumentRepository {
    private static final int PAGE_SIZE = 20;
    /**
     * A new SimpleDateFormat is built at each use rather than shared, because the class is not
     * thread-safe and the mapping runs on io threads.
     */
    private static final String DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss";

    public final NotificationApi notificationsApi;
    public final SessionService sessionService;
    /**
     * The relay starts at 0, so a subscriber sees 0 at once and then each refreshed count. A
     * BehaviorRelay replays its latest value to late subscribers and never terminates, which is
     * why a refresh error is pushed as 0 rather than passed on.
     */
    public final BehaviorRelay<Integer> unreadCountRelay = BehaviorRelay.createDefault(0);
    /**
     * Each refresh subscription is handed to ViewUtils.addTo together with this container.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public DocumentRepositoryImpl(ApiClient client, SessionService sessionService) {
        this.sessionService = sessionService;
        this.notificationsApi = client.createService(NotificationApi.class);
    }

    /**
     * The request starts here and its result only reaches the relay; a missing count is pushed as
     * 0, and so is a failure.
     */
    public final void refreshUnreadCount() {
        ViewUtils.addTo(notificationsApi.getCurrentUserNewInfohubItemsCount(0)
                .map(new Function<UserUnreadNotificationCountResponse, Integer>() {
                    @Override
                    public Integer apply(UserUnreadNotificationCountResponse it) {
                        Integer count = it.getCount();
                        return count != null ? count : 0;
                    }
                })
                .subscribeOn(Schedulers.io())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer count) {
                        unreadCountRelay.accept(count);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) {
                        unreadCountRelay.accept(0);
                    }
                }), disposables);
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        // The refresh starts before the relay is returned, so a subscriber first gets the relay's
        // current value and later the fetched count.
        refreshUnreadCount();
        return unreadCountRelay;
    }

    @Override
    public Observable<Boolean> markDocumentSeen(int idNotification) {
        UpdateDocumentSeenDateParams params = new UpdateDocumentSeenDateParams();
        params.setNotificationId(idNotification);
        // Stamps the current device time in the device's default time zone, with no offset in the
        // text.
        params.setSeenDate(new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).format(new Date()));
        return succeeded(notificationsApi.updateDocumentSeenDate(params, 0));
    }

    @Override
    public Observable<Boolean> deleteNotifications(ArrayList<Integer> ids) {
        DeleteNotificationsParams params = new DeleteNotificationsParams();
        params.setNotificationIds(ids);
        return succeeded(notificationsApi.deleteCurrentUserNotifications(params, 0));
    }

    @Override
    public Observable<AppNotifications> getDocuments(final int page) {
        // The argument is sent as the page number, with PAGE_SIZE entries per page and null as the
        // third query value.
        return notificationsApi.getCurrentUserDocuments(page, PAGE_SIZE, null, 0)
                .map(new Function<UserDocumentsResponse, AppNotifications>() {
                    @Override
                    public AppNotifications apply(UserDocumentsResponse response) throws ParseException {
                        List<UserDocument> documents = new ArrayList<>();
                        if (response.getItems() != null) {
                            for (NotificationInfo info : response.getItems()) {
                                UserDocument document = toUserDocument(info);
                                if (document != null) {
                                    documents.add(document);
                                }
                            }
                        }
                        Boolean lastPage = response.getLastPage();
                        // The flag is true only when the server says explicitly that this is not
                        // the last page; a null lastPage counts as the end, as it does in
                        // getNotifications.
                        return new AppNotifications(documents, lastPage != null && !lastPage);
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null for an item without a file, and the caller skips it. A missing title or
     * definition becomes empty, a missing begin date becomes now, a missing status becomes 0, and
     * a missing accept or reject flag becomes false. An isRead of null or any nonzero value means
     * read, so 0 gives unread while 1 or null gives read. A begin date that does not match
     * DATE_FORMAT throws ParseException, which fails the whole page.
     */
    private static UserDocument toUserDocument(NotificationInfo info) throws ParseException {
        NotificationFile file = info.getDocument();
        if (file == null) {
            return null;
        }
        Date beginDate = info.getBeginDate() != null
                ? new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(info.getBeginDate()) : new Date();
        Integer status = file.getIdValidationStatus();
        return new UserDocument(info.getId(), info.getTitle() != null ? info.getTitle() : "",
                info.getDefinition() != null ? info.getDefinition() : "",
                info.getIsRead() == null || info.getIsRead() != 0, status != null ? status : 0, file.getFileName(),
                beginDate, file, file.getExtension(), Boolean.TRUE.equals(file.getAcceptAllowed()),
                Boolean.TRUE.equals(file.getRejectAllowed()));
    }

    @Override
    public Observable<Boolean> validateDocument(int notificationId, UserDocument.Status validationStatus,
            String comment) {
        ValidateDocumentParams params = new ValidateDocumentParams();
        params.setNotificationId(notificationId);
        // Only the numeric code is sent, for example -3 for ValidationStatus.Accepted.
        params.setValidationStatus(validationStatus.code);
        params.setComment(comment);
        return succeeded(notificationsApi.validateDocument(params, 0));
    }

    @Override
    public Observable<NotificationPage> getNotifications(final int page, final boolean unreadOnly) {
        return notificationsApi.getCurrentUserNotifications(page, PAGE_SIZE, 0)
                .map(new Function<UserNotificationsResponse, NotificationPage>() {
                    @Override
                    public NotificationPage apply(UserNotificationsResponse response) throws ParseException {
                        List<UserNotification> notifications = new ArrayList<>();
                        if (response.getItems() != null) {
                            for (NotificationItem item : response.getItems()) {
                                // Here a null isRead means unread, unlike documents, where null
                                // counts as read.
                                boolean read = Boolean.TRUE.equals(item.getIsRead());
                                // The filter runs after the fetch, so a page requested with
                                // unreadOnly can hold fewer than PAGE_SIZE items, or none, even
                                // when lastPage is false.
                                if (unreadOnly && read) {
                                    continue;
                                }
                                Date received = item.getRecieveDate() != null
                                        ? new SimpleDateFormat(DATE_FORMAT, Locale.ROOT).parse(item.getRecieveDate())
                                        : new Date();
                                notifications.add(new UserNotification(item.getId(),
                                        item.getSubject() != null ? item.getSubject() : "",
                                        item.getBody() != null ? item.getBody() : "", read, received));
                            }
                        }
                        Boolean lastPage = response.getLastPage();
                        // Example: a lastPage of false gives false here; true or null gives true.
                        return new NotificationPage(notifications, page, lastPage == null || lastPage);
                    }
                })
                .doOnNext(new Consumer<NotificationPage>() {
                    @Override
                    public void accept(NotificationPage it) {
                        // Each page that is delivered also triggers a fresh unread count.
                        refreshUnreadCount();
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> updateNotificationStatus(boolean read, ArrayList<Integer> notificationIds) {
        UpdateNotificationStatusParams params = new UpdateNotificationStatusParams();
        params.setNotificationIds(notificationIds);
        params.setIsRead(read);
        return succeeded(notificationsApi.updateCurrentUserNotificationsStatus(params, 0));
    }

    @Override
    public Observable<h0_2> downloadDocument(int notificationId, UserDocument document) {
        // toUserDocument always sets this file on the documents it builds.
        NotificationFile file = document.fileDefinition;
        Observable<h0_2> download = notificationsApi.downloadDocument(file.getIdFile(), 0)
                .map(new Function<okhttp3.ResponseBody, h0_2>() {
                    @Override
                    public h0_2 apply(okhttp3.ResponseBody body) {
                        return h0_2.from(body);
                    }
                });
        // zip subscribes to both requests at once and emits only after both have produced a value.
        // The document is therefore marked seen while it downloads, and an error in either request
        // fails the result.
        return Observable.zip(download, markDocumentSeen(notificationId), new ZipCombiner())
                .subscribeOn(Schedulers.io());
    }

    // Whether the call succeeded; each change is followed by a fresh unread count.
    private Observable<Boolean> succeeded(Observable<? extends l0.o<?>> call) {
        // Emits whatever a() returns for each response and then refreshes the unread count,
        // whether that value is true or false. An error from the call reaches the subscriber
        // directly and skips the refresh.
        return call.map(new Function<l0.o<?>, Boolean>() {
                    @Override
                    public Boolean apply(l0.o<?> response) {
                        return response.a();
                    }
                })
                .doOnNext(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean ok) {
                        refreshUnreadCount();
                    }
                })
                .subscribeOn(Schedulers.io());
    }
}
