/*
 * Provider that builds a new DocumentsViewModel on each get call from the DocumentRepository its
 * single provider supplies.
 */
package app.dashboard;

import app.notification.document.repository.DocumentRepository;
import d0.a.a;

public final class DocumentsViewModelFactory implements a {
    public final a<DocumentRepository> documentsProvider;

    @Override
    public Object get() {
        return new DocumentsViewModel(this.documentsProvider.get());
    }

    public DocumentsViewModelFactory(a<DocumentRepository> documentsProvider) {
        this.documentsProvider = documentsProvider;
    }
}
