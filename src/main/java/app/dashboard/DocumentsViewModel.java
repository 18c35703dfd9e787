/*
 * Keeps the documents screen's list state in documentsRelay. After construction, state changes
 * only by dispatching ListModelState actions through ViewUtils.dispatch. loadPage fetches a page,
 * validateItem sends a validation and then updates the matching row, and downloadDocument saves a
 * file and may update its row. Each repository call is wrapped in addProgress. Every row change
 * goes through replaceItem, which swaps one element in a copied list. Callbacks read the state
 * current when they run, not the state from when the request started.
 */
package app.dashboard;

import app.di.ViewUtils;
import app.dialog.AlertDialogParams;
import app.dialog.DialogButton;
import app.dialog.DialogNavigation;
import app.services.notifications.DocumentPage;
import app.notification.document.UserDocument;
import app.notification.document.repository.DocumentRepository;
import app.translation.TranslationKey;
import c.e.a.b;
import e0.n.c.g;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

public final class DocumentsViewModel extends BaseDocumentViewModel {
    public final b<ListModelState<UserDocument>> documentsRelay;
    public final DocumentRepository notifications;

    public DocumentsViewModel(DocumentRepository notificationService) {
        g.f(notificationService, "notificationService");
        this.notifications = notificationService;
        // The starting state gets a null title key and the documents empty message, so its
        // getTitle yields an empty string and only the message is translated.
        ListModelState<UserDocument> state = new ListModelState<>(0, 1);
        TranslationKey translationKey = TranslationKey.DOCUMENTS_EMPTY_LIST_MESSAGE;
        g.f(translationKey, "messageTranslation");
        state.setEmptyListDefinition(new TranslationEmptyListDefinition(null, translationKey));
        b<ListModelState<UserDocument>> relay = b.F(state);
        g.e(relay, "BehaviorRelay.createDefa…_MESSAGE)\n        }\n    )");
        this.documentsRelay = relay;
    }

    // Swaps oldItem for newItem in the current list and publishes the new list.
    public static final void replaceItem(DocumentsViewModel viewModel, UserDocument oldItem, UserDocument newItem) {
        // Works on the list that e0.k.c_2.A gives for the current elements, or on a new empty list
        // when there is no state or no elements. oldItem must be in that list by equals; otherwise
        // indexOf returns -1 and set throws IndexOutOfBoundsException.
        ListModelState state = viewModel.documentsRelay.G();
        List elements;
        List list;
        if (state != null && (elements = state.elements) != null) {
            list = e0.k.c_2.A(elements);
        } else {
            list = new ArrayList<>();
        }
        list.set(list.indexOf(oldItem), newItem);
        // Publishes the whole list as one ItemsReplaced action rather than a single-row change.
        ViewUtils.dispatch(viewModel.documentsRelay, new ListModelState.ListAction.ItemsReplaced(list));
    }

    /**
     * The refresh action is dispatched before the request starts. The repository gets page + 1,
     * but PageLoaded carries page itself. For page 0, for example, the repository is asked for
     * page 1 and the state receives index 0 with the response's total.
     */
    public final void loadPage(int page, ListModelState.ListAction refresh) {
        ViewUtils.dispatch(this.documentsRelay, refresh);
        c0.b.p.b subscription = addProgress(this.notifications.getDocuments(page + 1)).z(new c0.b.r.e() {
            @Override
            public void c(Object obj) {
                DocumentPage result = (DocumentPage) obj;
                List<UserDocument> documents = result.documents;
                ViewUtils.dispatch(DocumentsViewModel.this.documentsRelay,
                        new ListModelState.ListAction.PageLoaded(documents, page, result.total));
            }
        }, new c0.b.r.e() {
            @Override
            public void c(Object obj) {
                Throwable error = (Throwable) obj;
                // On failure the list is cleared before the error is shown.
                ViewUtils.dispatch(DocumentsViewModel.this.documentsRelay, ListModelState.ListAction.Cleared.INSTANCE);
                BaseViewModel baseViewModel = DocumentsViewModel.this;
                g.e(error, "error");
                baseViewModel.showError(error);
            }
        }, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        g.e(subscription, "refresh.subscribe(\n     \u2026)\n            }\n        )");
        ViewUtils.addTo(subscription, this.disposables);
    }

    /**
     * After the call emits, the first list element with documentId is replaced by a copy carrying
     * validationStatus.code, and then a result dialog is posted. If no element matches, neither
     * the row nor the dialog appears.
     */
    public final void validateItem(int documentId, UserDocument.ValidationStatus validationStatus, String comment) {
        g.f(validationStatus, "validationStatus");
        g.f(comment, "comment");
        c0.b.p.b subscription = addProgress(this.notifications.validateDocument(documentId, validationStatus, comment)).z(new c0.b.r.e() {
            @Override
            public void c(Object obj) throws UnsupportedEncodingException {
                Boolean result = (Boolean) obj;
                ListModelState listModelState = DocumentsViewModel.this.documentsRelay.G();
                UserDocument item = null;
                if (listModelState != null) {
                    List elements = listModelState.elements;
                    if (elements != null) {
                        for (Object element : elements) {
                            if (((UserDocument) element).documentId == documentId) {
                                item = (UserDocument) element;
                                break;
                            }
                        }
                    }
                }
                if (item != null) {
                    UserDocument updated = UserDocument.copyWith$default(item, 0, null, null, false, validationStatus.code, null, null, null, null, false,
                            false, 2031);
                    DocumentsViewModel.replaceItem(DocumentsViewModel.this, item, updated);
                    TranslationKey message;
                    // Any status other than Accepted gets the rejected message.
                    if (validationStatus == UserDocument.ValidationStatus.Accepted) {
                        message = TranslationKey.DOCUMENT_ACTION_RESULT_ACCEPTED;
                    } else {
                        message = TranslationKey.DOCUMENT_ACTION_RESULT_REJECTED;
                    }
                    TranslationKey title = TranslationKey.DOCUMENT_ACTION_RESULT_TITLE;
                    TranslationKey okKey = TranslationKey.COMMON_OK;
                    g.f(okKey, "title");
                    String okText = okKey.translate();
                    DialogButton button = new DialogButton(okText, "", -1, 0, 8);
                    g.f(title, "title");
                    g.f(message, "message");
                    g.f("", "param");
                    String titleText = title.translate();
                    String messageText = message.translate();
                    AlertDialogParams params = new AlertDialogParams(titleText, messageText, button, null, null, true, "");
                    // The dialog parameters go to actions.j wrapped in a DialogAction tagged
                    // "confirm".
                    DocumentsViewModel.this.actions.j(new DialogNavigation.DialogAction("confirm", params));
                }
            }
        }, new c0.b.r.e() {
            @Override
            public void c(Object obj) {
                Throwable error = (Throwable) obj;
                BaseViewModel baseViewModel = DocumentsViewModel.this;
                g.e(error, "error");
                // Unlike a loadPage failure, a validation error leaves the list state as it was.
                baseViewModel.showError(error);
            }
        }, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        g.e(subscription, "addProgress(notification\u2026)\n            }\n        )");
        ViewUtils.addTo(subscription, this.disposables);
    }

    // The documents list's state, as the documents screen observes it.
    public final b<ListModelState<UserDocument>> getListModel() {
        return documentsRelay;
    }

    // Fetches the document's file (which marks it seen on the server) and saves it in the directory;
    // the list then shows it read.
    public final c0.b.f<File> downloadDocument(final UserDocument document, final File directory) {
        return addProgress(c0.b.f.from(notifications.downloadDocument(document.documentId, document)
                .map(body -> {
                    // A failure to create the directory only surfaces later, when FileOutputStream
                    // opens the file.
                    directory.mkdirs();
                    // Only the last path element of getFileName is kept. A name like reports/a.pdf
                    // is saved as a.pdf directly in directory, and an empty name, "." or ".."
                    // falls back to the documentId, for example 42.
                    String name = new File(document.getFileName()).getName();
                    File file = new File(directory, name.isEmpty() || name.equals(".") || name.equals("..")
                            ? String.valueOf(document.documentId) : name);
                    // Copies in 8192-byte chunks, so the file is never held whole in memory. Both
                    // streams close through try-with-resources, and the body is also closed in
                    // finally even if copying throws.
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        byte[] buffer = new byte[8192];
                        int read;
                        while ((read = in.read(buffer)) != -1) {
                            out.write(buffer, 0, read);
                        }
                    } finally {
                        body.close();
                    }
                    return file;
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(file -> {
                    ListModelState<UserDocument> state = documentsRelay.G();
                    // Skips the update when the document was already read, or when no equal
                    // element remains in the list; the second check also keeps replaceItem's
                    // indexOf from failing.
                    if (!document.read && state != null && state.elements != null && state.elements.contains(document)) {
                        replaceItem(this, document, UserDocument.copyWith$default(document, 0, null, null, true, 0,
                                null, null, null, null, false, false, 2039));
                    }
                })));
    }
}
