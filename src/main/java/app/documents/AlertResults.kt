package app.documents

import android.content.DialogInterface
import app.dialog.AlertDialogResult

/** Whether the dialog was confirmed with its positive button. */
val AlertDialogResult.success: Boolean
    get() = !wasCancel && result == DialogInterface.BUTTON_POSITIVE
