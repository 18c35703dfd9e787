/*
 * Success callback for DocumentsViewModel that ignores the received body. It looks up the current
 * list for the element whose documentId equals itemId and, if one is found, swaps it through
 * replaceItem.
 */
package app.dashboard;

import app.notification.document.UserDocument;

import java.io.UnsupportedEncodingException;
import java.util.List;

public final class ItemReplacer<T> implements c0.b.r.e {
    public final DocumentsViewModel viewModel;
    public final int itemId;

    @Override
    public void c(Object obj) throws UnsupportedEncodingException {
        i0.h0_2 body = (i0.h0_2) obj;
        ListModelState listModelState = this.viewModel.documentsRelay.G();
        UserDocument item = null;
        if (listModelState != null) {
            List elements = listModelState.elements;
            if (elements != null) {
                // The first element with a matching documentId is used; when the list or state is
                // missing, or nothing matches, the state stays unchanged.
                for (Object element : elements) {
                    if (((UserDocument) element).documentId == this.itemId) {
                        item = (UserDocument) element;
                        break;
                    }
                }
            }
        }
        // Marks the matching document as read if it is not already.
        if (item != null && !item.read) {
            UserDocument validated = UserDocument.copyWith$default(item, 0, null, null, true, 0, null, null, null, null, false, false, 2039);
            // The item was just found in the current list, so replaceItem's indexOf locates it.
            DocumentsViewModel.replaceItem(this.viewModel, item, validated);
        }
    }

    public ItemReplacer(DocumentsViewModel viewModel, int itemId) {
        this.viewModel = viewModel;
        this.itemId = itemId;
    }
}
