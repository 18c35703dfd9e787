package viewmodel

import com.velrerio.api.gateway.ApiClient
import com.velrerio.api.gateway.api.MessagesApi

/** Makes the conversation's view model over the gateway's messages API. */
class ConversationViewModelFactory(private val gatewayClient: d0.a.a<ApiClient>) : d0.a.a<ConversationViewModel> {
    override fun get(): ConversationViewModel =
        ConversationViewModel(ConversationRepository(gatewayClient.get().createService(MessagesApi::class.java)))
}
