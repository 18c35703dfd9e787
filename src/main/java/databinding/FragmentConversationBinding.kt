/*
 * Holds typed references to the conversation screen's views, each found once by id, so callers
 * need not look them up again. inflate inflates fragment_conversation and passes the result to
 * bind, which finds each view under that root. The nested binding does the same for the payee
 * header inside the details view.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.velrerio.app.R
import com.velrerio.app.views.common.EmptyContentView
import com.velrerio.app.views.common.VelrerioToolbar

/** The views of fragment_conversation. */
class FragmentConversationBinding private constructor(
    val root: LinearLayout,
    val toolbar: VelrerioToolbar,
    val details: ConversationDetailsBinding,
    val messages: RecyclerView,
    val emptyContentView: EmptyContentView,
    val messageInputContainer: LinearLayout,
    val conversationMessageEntryDiscard: ImageView,
    val messageInputField: EditText,
    val buttonSendMessage: ImageView
) {

    /** The views of conversation_details, the payee's header. */
    class ConversationDetailsBinding(val root: View) {
        /**
         * The header views are typed as plain View, so callers cast them to use anything more
         * specific.
         */
        val avatar: View = root.findViewById(R.id.avatar)
        val payeeName: View = root.findViewById(R.id.payee_name)
        val details: View = root.findViewById(R.id.payee_details)
    }

    companion object {
        /**
         * With attachToParent true, LayoutInflater returns the parent rather than the inflated
         * layout, so bind then looks up the views under the parent.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): FragmentConversationBinding =
            bind(inflater.inflate(R.layout.fragment_conversation, parent, attachToParent))

        /**
         * The root must be a LinearLayout, or the cast throws ClassCastException.
         */
        @JvmStatic
        fun bind(view: View): FragmentConversationBinding = FragmentConversationBinding(
            view as LinearLayout,
            view.findViewById(R.id.toolbar),
            ConversationDetailsBinding(view.findViewById(R.id.details)),
            view.findViewById(R.id.messages),
            view.findViewById(R.id.empty_content_view),
            view.findViewById(R.id.message_input_container),
            view.findViewById(R.id.conversation_message_entry_discard),
            view.findViewById(R.id.message_input_field),
            view.findViewById(R.id.button_send_message)
        )
    }
}
