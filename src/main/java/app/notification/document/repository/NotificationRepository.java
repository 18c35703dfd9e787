/*
 * Calls the notification and file APIs and turns their replies into app objects behind
 * DocumentRepository. The unread count lives in a relay that starts at 0. A timer refreshes it
 * each minute, and it is also refreshed after every reply to a delete, status update or page
 * fetch. Request methods return Observables subscribed on the io scheduler, so nothing is sent
 * until a caller subscribes. A download zips the file request with a file-update request and emits
 * only the file.
 */
package app.notification.document.repository;

import app.di.ViewUtils;
import app.dashboard2.SessionService;
import app.notification.document.AppNotifications;
import app.notification.document.UserDocument;

import com.velrerio.api.gateway.ApiClient;
import com.velrerio.api.gateway.api.FileApi;
import com.velrerio.api.gateway.api.NotificationApi;
import com.velrerio.api.gateway.model.DeleteNotificationQueueItem;
import com.velrerio.api.gateway.model.NotificationDetailResponse;
import com.velrerio.api.gateway.model.NotificationFile;
import com.velrerio.api.gateway.model.NotificationInfo;
import com.velrerio.api.gateway.model.NotificationItem;
import com.velrerio.api.gateway.model.NotificationsResponse;
import com.velrerio.api.gateway.model.UpdateFileItem;
import com.velrerio.api.gateway.model.UpdateNotificationQueueItem;
import com.velrerio.app.services.gateway.notifications.UserNotification;
import com.jakewharton.rxrelay2.BehaviorRelay;

import i0.h0_2;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Objects;
import java.util.Timer;
import java.util.TimerTask;

import k0.e.a.i;

import kotlin.collections.CollectionsKt;

import l0.o;

public final class NotificationRepository implements DocumentRepository {
    public final NotificationApi notificationsApi;
    public final FileApi fileApi;
    public final SessionService sessionService;
    /**
     * Replays the latest count to each new subscriber and may be written from the timer thread or
     * from response threads.
     */
    public final BehaviorRelay<Integer> unreadCountRelay = BehaviorRelay.createDefault(0);
    public final Timer refreshTimer = new Timer();
    /**
     * Holds at most the count request started by the latest refresh, because refreshUnreadCount
     * clears it before adding a new one.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    public NotificationRepository(final ApiClient client, SessionService sessionService) {
        this.sessionService = sessionService;

        // Both services and the session service are set before the timer is scheduled, because the
        // first run has zero delay and calls refreshUnreadCount on the timer thread, which reads
        // them.
        notificationsApi = client.createService(NotificationApi.class);
        fileApi = client.createService(FileApi.class);
        // refresh the unread count right away and then once a minute
        refreshTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {
                refreshUnreadCount();
            }
        }, 0, 1000 * 60);
    }

    @Override
    public Observable<Integer> getUnreadCount() {
        // Returns the relay itself, so a subscriber gets the current count at once and then every
        // later refresh.
        return unreadCountRelay;
    }

    @Override
    public Observable<Boolean> markDocumentSeen(int idNotification) {
        // Sends no request and emits true once to each subscriber.
        return Observable.just(true);
    }

    /**
     * Without the session feature, the count is forced to 0 and no request is made.
     */
    public final void refreshUnreadCount() {
        if (sessionService.hasFeature()) {
            // Clearing disposes a count request that is still pending, so an older reply cannot
            // overwrite a newer one in the relay. clear, unlike dispose, leaves the container
            // usable for the add below.
            disposables.clear();
            // Any failure, including an empty bundle list or non-numeric bundle text in
            // UnreadCountSumMapper, becomes 0 through ZeroOnErrorMapper, so the relay never
            // receives an error.
            Disposable disposable = notificationsApi.getAllNotificationCountBundle(0)
                    .map(UnreadCountSumMapper.INSTANCE)
                    .onErrorReturn(ZeroOnErrorMapper.INSTANCE)
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer it) {
                            unreadCountRelay.accept(it);
                        }
                    });
            ViewUtils.addTo(disposable, disposables);
        } else {
            unreadCountRelay.accept(0);
        }
    }

    @Override
    public Observable<Boolean> deleteNotifications(ArrayList<Integer> ids) {
        DeleteNotificationQueueItem item = new DeleteNotificationQueueItem();
        // deleteIfRead is sent as false, and all the given queue ids go in a single request.
        item.setDeleteIfRead(false);
        item.setNotificationQueueIds(ids);

        // The unread count is refreshed on each reply before the reply becomes true. A failed
        // request reaches the subscriber as an error.
        return notificationsApi.deleteNotification(item, 0)
                .doOnNext(new Consumer<o>() {
                    @Override
                    public void accept(o it) {
                        refreshUnreadCount();
                    }
                })
                .map(DeleteResultMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }


    @Override
    public Observable<AppNotifications> getDocuments(int notificationId) {
        // Passes the fixed arguments 999 and 0. A ParseException thrown inside the map turns the
        // whole result into an error.
        return notificationsApi.getNotificationItemDetail(notificationId, 999, 0)
                .map(new Function<NotificationDetailResponse, AppNotifications>() {
                    @Override
                    public AppNotifications apply(NotificationDetailResponse response) throws ParseException {
                        ArrayList<UserDocument> documents = new ArrayList<>();
                        Iterable<NotificationInfo> items = response.getItems();
                        for (NotificationInfo it : items) {
                            UserDocument document = toUserDocument(it);
                            // Items without a file come back as null and are skipped, so the list
                            // can be shorter than the response.
                            if (document != null) {
                                documents.add(document);
                            }
                        }

                        // The second argument is the negation of the response's last-page flag.
                        return new AppNotifications(documents, !response.getLastPage());
                    }
                })
                .subscribeOn(Schedulers.io());
    }

    /**
     * Returns null only when the item has no file. Otherwise every UserDocument field comes from
     * the item or its file, and the file object itself is kept as the definition.
     */
    private UserDocument toUserDocument(NotificationInfo it) throws ParseException {
        String title = Objects.toString(it.getTitle(), "");
        String definition = Objects.toString(it.getDefinition(), "");

        NotificationFile document = null;
        if (it.getDocument() != null) {
            document = it.getDocument();
            Objects.requireNonNull(document);
        }

        UserDocument result = null;

        if (document != null) {
            // Seen is false only when isRead is exactly 0. For example, 0 gives false, while 1 or
            // null gives true.
            boolean seen = !(it.getIsRead() != null && it.getIsRead() == 0);
            // A new formatter is built per item because SimpleDateFormat is not thread-safe.
            // Parsing uses the default time zone, and text not in this pattern throws
            // ParseException.
            Date beginDate = it.getBeginDate() != null
                    ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(it.getBeginDate())
                    : (Date) null;

            // A missing begin date throws NullPointerException here and fails the whole detail
            // response, not just this item.
            Objects.requireNonNull(beginDate);
            int id = it.getId();

            Integer idValidationStatus = document.getIdValidationStatus();
            // Unboxing means a null validation status, accept flag or reject flag throws
            // NullPointerException.
            int validationStatusCode = idValidationStatus;
            String fileName = document.getFileName();
            String extension = document.getExtension();
            Boolean acceptAllowed = document.getAcceptAllowed();
            boolean isAcceptAllowed = acceptAllowed;
            Boolean rejectAllowed = document.getRejectAllowed();
            boolean isRejectAllowed = rejectAllowed;
            result = new UserDocument(id, title, definition, seen, validationStatusCode, fileName, beginDate, document, extension, isAcceptAllowed, isRejectAllowed);
        }

        return result;
    }

    @Override
    public Observable<Boolean> validateDocument(int notificationId, UserDocument.Status validationStatus, String comment) {
        // Sends the status code and comment for the notification's file. Both dates come from
        // i.q(), and the reply is reduced to true by StatusUpdateMapper.
        UpdateFileItem updateItem = new UpdateFileItem();
        updateItem.setNotificationId(notificationId);
        updateItem.setValidationStatus(validationStatus.code);
        updateItem.setComment(comment);
        updateItem.setUpdateDate(i.q());
        updateItem.setActionDate(i.q());
        return notificationsApi.updateFileItem(updateItem, 0)
                .map(StatusUpdateMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<NotificationPage> getNotifications(final int page, final boolean includeRead) {
        // Passes includeRead, page and the fixed values 999 and 0. Each reply first refreshes the
        // unread count and is then mapped.
        Observable<NotificationPage> notificationsResponseObservable = notificationsApi.getNotifications(includeRead, page, 999, 0)
                .doOnNext(new Consumer<NotificationsResponse>() {
                    @Override
                    public void accept(NotificationsResponse it) {
                        refreshUnreadCount();
                    }
                })
                .map(new Function<NotificationsResponse, NotificationPage>() {
                    @Override
                    public NotificationPage apply(NotificationsResponse it) throws ParseException {
                        Iterable<NotificationItem> items = it.getItems();
                        ArrayList<UserNotification> notifications = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(items, 10));

                        for (NotificationItem el : items) {
                            Integer id = el.getId();
                            // A null id or isRead throws NullPointerException on unboxing and
                            // fails the page.
                            int idInt = id;
                            String subject = el.getSubject();
                            String body = el.getBody();
                            Boolean readValue = el.getIsRead();
                            boolean isRead = readValue;
                            String receiveDate = el.getRecieveDate();
                            Date date = receiveDate != null ? new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss").parse(receiveDate) : (Date) null;
                            // A missing receive date falls back to the current time when mapped,
                            // while a malformed one throws ParseException instead.
                            if (date == null) {
                                date = new Date();
                            }

                            notifications.add(new UserNotification(idInt, subject, body, isRead, date));
                        }

                        // The caller's page number is handed to NotificationPage, not read from
                        // the response.
                        int pageNumber = page;
                        Boolean lastPage = it.getLastPage();
                        boolean isLastPage = lastPage;
                        return new NotificationPage(notifications, pageNumber, isLastPage);
                    }
                });
        return notificationsResponseObservable.subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<Boolean> updateNotificationStatus(boolean readStatus, ArrayList<Integer> ids) {
        // Sets the same read status on all given queue ids in one request. The reply refreshes the
        // count and becomes true.
        UpdateNotificationQueueItem info = new UpdateNotificationQueueItem();
        info.setNotificationQueueIds(ids);
        info.setIsRead(readStatus);
        return notificationsApi.updateNotification(info, 0)
                .doOnNext(new Consumer<o>() {
                    @Override
                    public void accept(o it) {
                        refreshUnreadCount();
                    }
                })
                .map(UpdateResultMapper.INSTANCE)
                .subscribeOn(Schedulers.io());
    }

    @Override
    public Observable<h0_2> downloadDocument(int notificationId, UserDocument document) {
        NotificationFile fileMeta = document.fileDefinition;
        // A document without a file definition throws here, before either request is built.
        Objects.requireNonNull(fileMeta);
        // prefer the display name, fall back to the template's file name
        String downloadName = fileMeta.getDisplayFileName();
        if (downloadName == null) {
            downloadName = fileMeta.getTemplateFileName();
        }
        Observable<h0_2> getDocument = fileApi.exportDocument(fileMeta.getFileName(), downloadName, (String) null, fileMeta.getIsAutoGenerated(), fileMeta.getIdDocumentType(), notificationId, (Integer) null, sessionService.getVersionCode(), (Integer) null, 0)
                .subscribeOn(Schedulers.io());
        // Unlike validateDocument, this update carries no status or comment, only the notification
        // id and the two dates.
        UpdateFileItem item = new UpdateFileItem();
        item.setNotificationId(notificationId);
        item.setUpdateDate(i.q());
        item.setActionDate(i.q());
        Observable<Boolean> setRead = notificationsApi.updateFileItem(item, 0)
                .map(ReadStatusMapper.INSTANCE)
                .subscribeOn(Schedulers.io())
                .subscribeOn(Schedulers.io());
        // zip subscribes to both requests and emits once both have replied, keeping the file and
        // dropping setRead's true. If either request fails, the combined stream fails.
        return Observable.zip(getDocument, setRead, new ZipCombiner()).subscribeOn(Schedulers.io());
    }

}
