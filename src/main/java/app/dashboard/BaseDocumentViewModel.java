package app.dashboard;

import app.dialog.AlertDialogResult;
import app.notification.document.UserDocument;

/**
 * A view model of a documents list whose accept and reject dialogs decide a document's validation.
 * The dialogs carry the document's id as their parameter; the last result of each dialog is kept so
 * that updateDocumentValidationStatus can apply it.
 */
public abstract class BaseDocumentViewModel extends BaseViewModel {
    // position 0: accept dialog, 1: reject dialog
    private final AlertDialogResult[] lastResults = new AlertDialogResult[2];

    public abstract void validateItem(int documentId, UserDocument.ValidationStatus validationStatus, String comment);

    // The results of one dialog (by tag), each delivered once.
    public final c0.b.f<AlertDialogResult> observeDialogResults(final String tag) {
        return c0.b.f.from(observeAlertResults(tag).doOnNext(result -> {
            int position = "DOCUMENTS_REJECT_DIALOG".equals(tag) ? 1 : 0;
            lastResults[position] = result;
        }));
    }

    // Accepts (0) or rejects (1) the document that the last such dialog was shown for.
    public final void updateDocumentValidationStatus(int position) {
        AlertDialogResult result = lastResults[position];
        if (result == null || result.alertDialogParams == null || result.alertDialogParams.param == null) {
            return;
        }
        lastResults[position] = null;
        int documentId = Integer.parseInt(result.alertDialogParams.param);
        String comment = result.resultValue instanceof String ? (String) result.resultValue : "";
        validateItem(documentId, position == 0 ? UserDocument.ValidationStatus.Accepted
                : UserDocument.ValidationStatus.Rejected, comment);
    }
}
