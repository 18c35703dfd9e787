/*
 * Declares notification, infohub and user document endpoints: counts, paged lists, details,
 * downloads, and status, seen-date, validation and delete updates. Reads return parsed model types
 * wrapped in f. Writes return f of Response, with a String or Void body type. Every method sends
 * the ResponseFormat header, and Retrofit drops that header, like any null query value, when it is
 * null. Which requests carry an explicit JSON Content-Type depends on the method's Headers
 * annotation. The others take their content type from the converter that serializes the body.
 */
package com.velrerio.api.gateway.api;

import com.velrerio.api.gateway.model.DeleteNotificationQueueItem;
import com.velrerio.api.gateway.model.DeleteNotificationsParams;
import com.velrerio.api.gateway.model.NotificationCountBundleResponse;
import com.velrerio.api.gateway.model.NotificationDetailResponse;
import com.velrerio.api.gateway.model.NotificationsResponse;
import com.velrerio.api.gateway.model.UpdateDocumentSeenDateParams;
import com.velrerio.api.gateway.model.UpdateFileItem;
import com.velrerio.api.gateway.model.UpdateNotificationQueueItem;
import com.velrerio.api.gateway.model.UpdateNotificationStatusParams;
import com.velrerio.api.gateway.model.UserDocumentsResponse;
import com.velrerio.api.gateway.model.UserNotificationsResponse;
import com.velrerio.api.gateway.model.UserUnreadNotificationCountResponse;
import com.velrerio.api.gateway.model.ValidateDocumentParams;

import okhttp3.ResponseBody;

import c0.b.f;

import l0.Response;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HTTP;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface NotificationApi {
    @GET("api/Notification/GetCurrentUserNewInfohubItemsCount")
    f<UserUnreadNotificationCountResponse> getCurrentUserNewInfohubItemsCount(@Header("ResponseFormat") Integer responseFormat);

    /**
     * pageNum and pageSize go in the query string, and a null for either one omits it from the
     * URL.
     */
    @GET("api/Notification/GetNotificationItemDetail")
    f<NotificationDetailResponse> getNotificationItemDetail(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * The explicit JSON Content-Type header accompanies the serialized UpdateFileItem body, and
     * the reply is read as a String.
     */
    @POST("api/Notification/UpdateFileItem")
    @Headers("Content-Type:application/json")
    f<Response<String>> updateFileItem(
            @Body UpdateFileItem updateFileItem,
            @Header("ResponseFormat") Integer responseFormat
    );

    @GET("api/Notification/GetCurrentUserNotifications")
    f<UserNotificationsResponse> getCurrentUserNotifications(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * Retrofit's DELETE annotation does not accept a Body parameter, so the generic HTTP
     * annotation with hasBody set to true is needed to send the DeleteNotificationQueueItem
     * payload with this DELETE.
     */
    @HTTP(method = "DELETE", path = "api/Notification/DeleteNotification", hasBody = true)
    @Headers("Content-Type:application/json")
    f<Response<Void>> deleteNotification(
            @Body DeleteNotificationQueueItem item,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * The reply is handed back as a raw OkHttp ResponseBody with no conversion. The caller reads
     * the downloaded bytes and must close the body to release the connection.
     */
    @GET("api/Notification/DownloadDocument")
    f<ResponseBody> downloadDocument(
            @Query("idFile") Integer idFile,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * PATCH sends the UpdateNotificationStatusParams body, and since no Content-Type header is
     * declared here, the content type comes from the converter.
     */
    @PATCH("api/Notification/UpdateCurrentUserNotificationsStatus")
    f<Response<String>> updateCurrentUserNotificationsStatus(
            @Body UpdateNotificationStatusParams updateNotificationStatusParams,
            @Header("ResponseFormat") Integer responseFormat
    );

    @GET("api/Notification/GetAllNotificationCountBundle")
    f<NotificationCountBundleResponse> getAllNotificationCountBundle(
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * onlyUnread, pageNum and pageSize are query parameters, and any of them left null is dropped
     * from the URL.
     */
    @GET("api/Notification/GetNotifications")
    f<NotificationsResponse> getNotifications(
            @Query("onlyUnread") Boolean onlyUnread,
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Header("ResponseFormat") Integer responseFormat
    );

    /**
     * hasBody is set for the same reason as in deleteNotification, but no Content-Type header is
     * declared, so the body's type comes from the converter.
     */
    @HTTP(method = "DELETE", path = "api/Notification/DeleteCurrentUserNotifications", hasBody = true)
    f<Response<String>> deleteCurrentUserNotifications(@Body DeleteNotificationsParams deleteNotificationsParams,
            @Header("ResponseFormat") Integer responseFormat);

    /**
     * A PATCH that carries the ValidateDocumentParams body and reads the reply as a String.
     */
    @PATCH("api/Notification/ValidateDocument")
    f<Response<String>> validateDocument(@Body ValidateDocumentParams validateDocumentParams,
            @Header("ResponseFormat") Integer responseFormat);

    @PATCH("api/Notification/UpdateDocumentSeenDate")
    f<Response<String>> updateDocumentSeenDate(@Body UpdateDocumentSeenDateParams updateDocumentSeenDateParams,
                                               @Header("ResponseFormat") Integer responseFormat);


    /**
     * Unlike the other PATCH methods here, this one also sets the JSON Content-Type header
     * explicitly next to the converter's body.
     */
    @PATCH("api/Notification/UpdateNotification")
    @Headers("Content-Type:application/json")
    f<Response<String>> updateNotification(@Body UpdateNotificationQueueItem notificationParams,
            @Header("ResponseFormat") Integer responseFormat);

    /**
     * documentName is a query parameter like the paging values, so passing null omits it.
     */
    @GET("api/Notification/GetCurrentUserDocuments")
    f<UserDocumentsResponse> getCurrentUserDocuments(
            @Query("pageNum") Integer pageNum,
            @Query("pageSize") Integer pageSize,
            @Query("documentName") String documentName,
            @Header("ResponseFormat") Integer responseFormat
    );
}
