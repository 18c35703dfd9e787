/*
 * Shows an accept or reject confirmation dialog for the UserDocument in document when a menu item
 * is chosen, on the child fragment manager of the BaseFragment in fragment. Both branches build a
 * dialog of the same shape: a translated title, an empty message, a confirm button tinted with a
 * color resource, a cancel button, and the document id as text. Only the translation keys, the
 * color and the dialog tag differ between them.
 */
package unnamed;

import android.content.Context;
import android.view.MenuItem;

import androidx.fragment.app.FragmentManager;

import app.di.ViewUtils;
import app.dialog.AlertDialogParams;
import app.dialog.DialogButton;
import app.notification.document.UserDocument;
import app.translation.TranslationKey;
import app.ui.dialog.BaseDialogFragment;
import app.ui.dialog.BaseFragment;

import com.velrerio.app.R;

public final class DocumentDecisionMenuListener implements MenuItem.OnMenuItemClickListener {
    // 0 opens the accept dialog, 1 the reject dialog
    public final int type;
    public final Object owner;
    public final Object fragment;
    public final Object document;

    public DocumentDecisionMenuListener(int i, Object obj, Object obj2, Object obj3) {
        this.type = i;
        this.owner = obj;
        this.fragment = obj2;
        this.document = obj3;
    }

    @Override // android.view.MenuItem.OnMenuItemClickListener
    public final boolean onMenuItemClick(MenuItem menuItem) {
        // Both branches share the cancel label key, so it is fetched once, before the type switch.
        TranslationKey translationKey = TranslationKey.COMMON_CANCEL;
        int i = this.type;
        if (i != 0) {
            if (i == 1) {
                String translationKey2 = TranslationKey.DOCUMENT_REJECT_INPUT_TITLE.translate();
                String translationKey3 = TranslationKey.DOCUMENT_REJECT_INPUT_CONFIRM_BUTTON.translate();
                Context requireContext = ((BaseFragment) this.fragment).requireContext();
                e0.n.c.g.e(requireContext, "fragment.requireContext()");
                // The color is resolved against the fragment's context, and requireContext throws
                // IllegalStateException if the fragment is not attached.
                DialogButton dialogButton = new DialogButton(translationKey3, null, ViewUtils.resolveColor(requireContext, R.color.document_rejected), 0, 10);
                // The tag differs from the accept branch's tag, and String.valueOf turns
                // documentId into the text that the params carry.
                BaseDialogFragment dialog = ViewUtils.createAlertDialog(new AlertDialogParams(translationKey2, "", dialogButton, new DialogButton(translationKey.translate(), null, 0, 0, 14), null, true, String.valueOf(((UserDocument) this.document).documentId), 16), "DOCUMENTS_REJECT_DIALOG", null, null, 6);
                FragmentManager childFragmentManager = ((BaseFragment) this.fragment).getChildFragmentManager();
                e0.n.c.g.e(childFragmentManager, "fragment.childFragmentManager");
                dialog.show(childFragmentManager);
            } else {
                // Types other than 0 and 1 throw a NullPointerException through throw null.
                throw null;
            }
        } else {
            String translationKey4 = TranslationKey.DOCUMENT_ACCEPT_INPUT_TITLE.translate();
            String translationKey5 = TranslationKey.DOCUMENT_ACCEPT_INPUT_CONFIRM_BUTTON.translate();
            Context requireContext2 = ((BaseFragment) this.fragment).requireContext();
            e0.n.c.g.e(requireContext2, "fragment.requireContext()");
            // The accept button uses the document_approved color where the reject branch uses
            // document_rejected; everything else matches that branch.
            DialogButton dialogButton2 = new DialogButton(translationKey5, null, ViewUtils.resolveColor(requireContext2, R.color.document_approved), 0, 10);
            BaseDialogFragment dialog2 = ViewUtils.createAlertDialog(new AlertDialogParams(translationKey4, "", dialogButton2, new DialogButton(translationKey.translate(), null, 0, 0, 14), null, true, String.valueOf(((UserDocument) this.document).documentId), 16), "DOCUMENTS_ACCEPT_DIALOG", null, null, 6);
            FragmentManager childFragmentManager2 = ((BaseFragment) this.fragment).getChildFragmentManager();
            e0.n.c.g.e(childFragmentManager2, "fragment.childFragmentManager");
            dialog2.show(childFragmentManager2);
        }
        // Returning true tells Android's menu dispatch that the click has been consumed.
        return true;
    }
}
