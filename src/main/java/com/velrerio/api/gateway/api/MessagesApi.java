/*
 * Declares five Retrofit endpoints for reading, sending, editing and deleting chat messages, from
 * which Retrofit builds the implementation at runtime. Every method passes the caller's token in
 * the SecurityToken header and an optional ResponseFormat header. Retrofit omits a query or header
 * parameter whose value is null, so a null Date or responseFormat simply drops it from the
 * request. Each return type wraps the decoded body in the same pair of generic types.
 */
package com.velrerio.api.gateway.api;

import E6.y_2;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.Date;
import java.util.List;

public interface MessagesApi {
    /**
     * Date values become query strings through the Retrofit instance's string converter if one is
     * registered, otherwise through toString; pageNum and pageSize are sent as given.
     */
    @GET("/api/Message/GetSpecificConversation")
    @Headers({"Content-Type:application/json"})
    Q4.f_2<y_2<List<ConversationMessageModel>>> getSpecificConversation(@Query("senderId") int senderId, @Query("before") Date before, @Query("after") Date after, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("SecurityToken") String securityToken, @Header("ResponseFormat") Integer responseFormat);

    @Headers({"Content-Type:application/json"})
    @POST("/api/Message/SendMessage")
    Q4.f_2<y_2<ConversationMessageModel>> sendMessage(@Body SendMessageBody sendMessageBody, @Header("SecurityToken") String securityToken, @Header("ResponseFormat") Integer responseFormat);

    /**
     * The target message is named by a query parameter; this request carries no body.
     */
    @DELETE("/api/Message/DeleteMessage")
    @Headers({"Content-Type:application/json"})
    Q4.f_2<y_2<ConversationMessageModel>> deleteMessage(@Query("messageId") int messageId, @Header("SecurityToken") String securityToken, @Header("ResponseFormat") Integer responseFormat);

    /**
     * The new text travels in the URL as a query value, which Retrofit URL-encodes, rather than in
     * a request body.
     */
    @Headers({"Content-Type:application/json"})
    @PATCH("/api/Message/EditMessage")
    Q4.f_2<y_2<ConversationMessageModel>> editMessage(@Query("messageId") int messageId, @Query("newContent") String newContent, @Header("SecurityToken") String securityToken, @Header("ResponseFormat") Integer responseFormat);

    @GET("/api/Message/GetAllConversations")
    @Headers({"Content-Type:application/json"})
    Q4.f_2<y_2<List<ConversationMessageModel>>> getAllConversations(@Query("before") Date before, @Query("after") Date after, @Query("pageNum") int pageNum, @Query("pageSize") int pageSize, @Header("SecurityToken") String securityToken, @Header("ResponseFormat") Integer responseFormat);

    public static final class DefaultImpls {
    }
}
