/*
 * Success callback for DocumentsViewModel that, for any emitted Boolean, replaces the stored item
 * in the list with a copy from copyWith$default.
 */
package app.dashboard;

import app.notification.document.UserDocument;

import java.io.UnsupportedEncodingException;

public final class ValidatedItemConsumer<T> implements c0.b.r.e {
    public final DocumentsViewModel viewModel;
    public final UserDocument item;

    @Override
    public void c(Object obj) throws UnsupportedEncodingException {
        Boolean result = (Boolean) obj;
        UserDocument updated = UserDocument.copyWith$default(this.item, 0, null, null, true, 0, null, null, null, null, false, false, 2039);
        // Unlike ItemReplacer, there is no lookup by id and no read check. item must still be
        // equal to an element of the current list, or replaceItem's indexOf returns -1 and set
        // throws.
        DocumentsViewModel.replaceItem(this.viewModel, this.item, updated);
    }

    public ValidatedItemConsumer(DocumentsViewModel viewModel, UserDocument item) {
        this.viewModel = viewModel;
        this.item = item;
    }
}
