package app.dashboard;

import app.translation.Language;

/** Publishes the language the user chose once the session has saved it. */
public final class LanguageAppliedConsumer<T> implements c0.b.r.e {

    public final DashboardViewModel2 viewModel;
    public final Language language;

    public LanguageAppliedConsumer(DashboardViewModel2 viewModel, Language language) {
        this.viewModel = viewModel;
        this.language = language;
    }

    @Override
    public void c(Object obj) {
        this.viewModel.languageRelay.c(this.language);
    }
}
