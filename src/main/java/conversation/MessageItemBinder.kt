/*
 * Binds one conversation message to its row view and wires its click and long press. The row's
 * alignment and bold text come from the view model's payee id and current message action, read at
 * bind time, so a row changes only when it is bound again. A long press opens a popup, and each
 * choice goes to the hosting fragment as an option id together with a tag that carries the message
 * id.
 */
package conversation

import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import adapters.ItemBinder
import androidx.fragment.app.FragmentManager
import app.translation.TranslationKey
import com.velrerio.api.gateway.api.ConversationMessageModel
import com.velrerio.app.R
import options.OptionSelectionListener
import viewmodel.ConversationViewModel
import viewmodel.EditMessageAction
import viewmodel.SearchMessageAction
import java.text.DateFormat

/**
 * A message row: its text and date, the user's own messages on the right. A long press on one's own
 * message offers to edit or delete it, as options of "CHOOSE_MESSAGE_ACTION_@@_<id>".
 */
class MessageItemBinder(
    private val viewModel: ConversationViewModel,
    private val onClick: () -> Unit
) : ItemBinder<ConversationMessageModel> {

    override fun bind(item: ConversationMessageModel, view: View, payloads: List<Any>) {
        // A message counts as the user's own when its recipient payee id equals the view model's
        // payee id; own messages align to the end and others to the start.
        val isMine = item.idPayeeRecepient == viewModel.payeeId.value
        val text = view.findViewById<TextView>(R.id.text)
        val date = view.findViewById<TextView>(R.id.date)
        (view as LinearLayout).gravity = if (isMine) Gravity.END else Gravity.START
        text.text = item.content
        date.text = item.creationDate?.let { DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(it) }

        val action = viewModel.messagePayloadAction.value
        // Bold marks the message picked by a search, or the one being edited; any other action
        // leaves every row normal.
        val highlighted = (action is SearchMessageAction && action.selectedMessageId == item.idMessage) ||
            (action is EditMessageAction && action.messageId == item.idMessage)
        text.setTypeface(null, if (highlighted) Typeface.BOLD else Typeface.NORMAL)

        view.setOnClickListener { onClick() }
        view.setOnLongClickListener {
            // Returning false leaves the long press unconsumed. Other people's messages and
            // removed messages get no menu, and neither does a row whose hosting fragment is not
            // an OptionSelectionListener.
            if (!isMine || item.isRemoved) {
                return@setOnLongClickListener false
            }
            val listener = FragmentManager.findFragment<androidx.fragment.app.Fragment>(view) as? OptionSelectionListener
                ?: return@setOnLongClickListener false
            // The tag joins the fixed prefix with the message id, e.g. id 42 gives
            // CHOOSE_MESSAGE_ACTION_@@_42, so each chosen option arrives with the message it
            // belongs to.
            val tag = "CHOOSE_MESSAGE_ACTION_@@_" + item.idMessage
            val menu = PopupMenu(view.context, view)
            menu.menu.add(TranslationKey.MESSAGES_ACTION_EDIT.get()).setOnMenuItemClickListener {
                listener.onOptionSelected("MESSAGE_ACTION_EDIT", tag)
                true
            }
            menu.menu.add(TranslationKey.MESSAGES_ACTION_DELETE.get()).setOnMenuItemClickListener {
                listener.onOptionSelected("MESSAGE_ACTION_DELETE", tag)
                true
            }
            menu.show()
            true
        }
    }
}
