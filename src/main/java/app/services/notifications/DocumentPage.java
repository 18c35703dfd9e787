package app.services.notifications;

import app.notification.document.UserDocument;

import java.util.List;

/**
 * One page of the user's documents: the documents, and whether more pages follow.
 */
public class DocumentPage {
    public final List<UserDocument> documents;
    public final boolean total;

    public DocumentPage(List<UserDocument> documents, boolean hasMore) {
        this.documents = documents;
        this.total = hasMore;
    }
}
