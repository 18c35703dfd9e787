package app.documents

import android.view.Menu
import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.PopupMenu
import app.notification.document.UserDocument
import app.translation.TranslationKey
import unnamed.DocumentDecisionMenuListener

/**
 * The actions button of a document that waits for review: a menu to accept or reject it, each of
 * which asks for confirmation (DocumentDecisionMenuListener) before the decision is sent.
 */
class OpenDocumentClickListener(
    private val anchor: ImageView,
    private val fragment: DocumentsFragment,
    private val document: UserDocument
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popup = PopupMenu(fragment.requireContext(), anchor)
        if (document.acceptAllowed) {
            popup.menu.add(Menu.NONE, ACCEPT, ACCEPT, TranslationKey.NOTIFICATION_ACTION_ACCEPT.translate())
                .setOnMenuItemClickListener(DocumentDecisionMenuListener(ACCEPT, this, fragment, document))
        }
        if (document.rejectAllowed) {
            popup.menu.add(Menu.NONE, REJECT, REJECT, TranslationKey.NOTIFICATION_ACTION_REJECT.translate())
                .setOnMenuItemClickListener(DocumentDecisionMenuListener(REJECT, this, fragment, document))
        }
        popup.show()
    }

    private companion object {
        const val ACCEPT = 0
        const val REJECT = 1
    }
}
