/*
 * Ignores the received value, hands the stored Language to the view model's languageRelay, and
 * only then calls loadProfiles, so the reload starts after the language is passed on.
 */
package app.dashboard;

import app.translation.Language;

public final class RetryConsumer<T> implements c0.b.r.e {

    public final DashboardViewModel2 viewModel;

    public final Language language;

    public RetryConsumer(DashboardViewModel2 viewModel, Language language) {
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public void c(Object obj) {
        this.viewModel.languageRelay.c(this.language);
        this.viewModel.loadProfiles();
    }
}
