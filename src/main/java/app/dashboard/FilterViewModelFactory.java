/*
 * Provider that builds a new NotificationsViewModel on each get call, handing it the
 * DocumentRepository from its single provider.
 */
package app.dashboard;

import app.notification.document.repository.DocumentRepository;
import d0.a.a;

public final class FilterViewModelFactory implements a {
    public final a<DocumentRepository> filterProvider;

    @Override
    public Object get() {
        return new NotificationsViewModel(this.filterProvider.get());
    }

    public FilterViewModelFactory(a<DocumentRepository> filterProvider) {
        this.filterProvider = filterProvider;
    }
}
