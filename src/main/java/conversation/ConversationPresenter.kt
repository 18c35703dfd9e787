package conversation

import com.velrerio.app.views.notifications.messages.ConversationFragment
import viewmodel.ConversationViewModel

/** What the conversation screen's dialog answers act on: the screen and its view model, which gets the person's token to send with. */
class ConversationPresenter(val fragment: ConversationFragment, val viewModel: ConversationViewModel) {
    init {
        ConversationFragmentArgs.fromBundle(fragment.requireArguments()).securityToken?.let(viewModel.securityToken::accept)
    }
}
