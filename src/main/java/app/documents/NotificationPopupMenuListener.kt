/*
 * Handles a tap on a document row by showing a popup with a single download item. Choosing it
 * downloads the document through the activity-scoped DocumentsViewModel into a cache subfolder,
 * then asks another app to view the file. The subscription is held in the fragment's dispose bag.
 * A toast is shown when no app can open the file.
 */
package app.documents

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.Menu
import android.view.View
import android.webkit.MimeTypeMap
import androidx.appcompat.widget.PopupMenu
import androidx.core.content.FileProvider
import androidx.lifecycle.ViewModelProvider
import app.dashboard.DocumentsViewModel
import app.notification.document.UserDocument
import app.translation.TranslationKey
import io.reactivex.disposables.Disposable
import java.io.File
import java.util.Locale

/**
 * A document's row: a menu to download the document, which then opens in a viewer app (or, when the
 * device has none, says to install one).
 */
class NotificationPopupMenuListener(
    private val fragment: DocumentsFragment,
    private val document: UserDocument
) : View.OnClickListener {

    override fun onClick(view: View) {
        val popup = PopupMenu(fragment.requireContext(), view)
        // The item id also serves as its order. Returning true marks the click as handled.
        popup.menu.add(Menu.NONE, DOWNLOAD, DOWNLOAD, TranslationKey.BTN_DOCUMENT_ACTION_DOWNLOAD.translate())
            .setOnMenuItemClickListener {
                download()
                true
            }
        popup.show()
    }

    private fun download() {
        // Scoped to the activity, so with this factory it is the same instance that the activity's
        // other fragments get.
        val viewModel = ViewModelProvider(fragment.requireActivity(), fragment.viewModelFactory)[DocumentsViewModel::class.java]
        // The system may delete files in cacheDir when storage runs low.
        val directory = File(fragment.requireContext().cacheDir, "documents")
        val disposable: Disposable = viewModel.downloadDocument(document, directory)
            .subscribe({ file -> open(file) }, { error -> viewModel.showError(error) })
        // Keeping the subscription in the fragment's bag ties it to the fragment instead of
        // leaving it running on its own.
        fragment.getDisposeBag().add(disposable)
    }

    private fun open(file: File) {
        val context = fragment.requireContext()
        // FileProvider throws IllegalArgumentException for a file outside its configured paths,
        // and then a plain file URI is used instead.
        val uri: Uri = try {
            FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
        } catch (notShared: IllegalArgumentException) {
            Uri.fromFile(file)
        }
        val extension = document.getExtension().trimStart('.').lowercase(Locale.ROOT)
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension) ?: "*/*"
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(uri, type)
            .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // startActivity can still throw after the check passes, so both failure paths end at the
        // toast.
        if (fragment.intentResolver.canHandle(intent)) {
            try {
                fragment.startActivity(intent)
                return
            } catch (noViewer: ActivityNotFoundException) {
                // falls through to the hint below
            }
        }
        fragment.showToast(TranslationKey.DOCUMENTS_INSTALL_PREVIEW_APP.translate())
    }

    private companion object {
        const val DOWNLOAD = 0
    }
}
