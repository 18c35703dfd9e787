package com.velrerio.api.gateway.api;

import E6.y_2;

import I6.a_2;
import I6.b_2;
import I6.f_2;
import I6.i_2;
import I6.k_2;
import I6.n_2;
import I6.o_2;
import I6.t_2;

import java.util.Date;
import java.util.List;

public interface MessagesApi {
    @f_2("/api/Message/GetSpecificConversation")
    @k_2({"Content-Type:application/json"})
    Q4.f_2<y_2<List<ConversationMessageModel>>> getSpecificConversation(@t_2("senderId") int senderId, @t_2("before") Date before, @t_2("after") Date after, @t_2("pageNum") int pageNum, @t_2("pageSize") int pageSize, @i_2("SecurityToken") String securityToken, @i_2("ResponseFormat") Integer responseFormat);

    @k_2({"Content-Type:application/json"})
    @o_2("/api/Message/SendMessage")
    Q4.f_2<y_2<ConversationMessageModel>> sendMessage(@a_2 SendMessageBody sendMessageBody, @i_2("SecurityToken") String securityToken, @i_2("ResponseFormat") Integer responseFormat);

    @b_2("/api/Message/DeleteMessage")
    @k_2({"Content-Type:application/json"})
    Q4.f_2<y_2<ConversationMessageModel>> deleteMessage(@t_2("messageId") int messageId, @i_2("SecurityToken") String securityToken, @i_2("ResponseFormat") Integer responseFormat);

    @k_2({"Content-Type:application/json"})
    @n_2("/api/Message/EditMessage")
    Q4.f_2<y_2<ConversationMessageModel>> editMessage(@t_2("messageId") int messageId, @t_2("newContent") String newContent, @i_2("SecurityToken") String securityToken, @i_2("ResponseFormat") Integer responseFormat);

    @f_2("/api/Message/GetAllConversations")
    @k_2({"Content-Type:application/json"})
    Q4.f_2<y_2<List<ConversationMessageModel>>> getAllConversations(@t_2("before") Date before, @t_2("after") Date after, @t_2("pageNum") int pageNum, @t_2("pageSize") int pageSize, @i_2("SecurityToken") String securityToken, @i_2("ResponseFormat") Integer responseFormat);

    public static final class DefaultImpls {
    }
}
