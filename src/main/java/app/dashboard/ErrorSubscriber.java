/*
 * Handles a failed people load by first posting Cleared into populationEntries, then passing the
 * Throwable to showError, so a message reaches errorMessages.
 */
package app.dashboard;

import app.di.ViewUtils;

public final class ErrorSubscriber<T> implements c0.b.r.e {

    public final PeopleViewModel viewModel;

    public ErrorSubscriber(PeopleViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        Throwable error = (Throwable) obj;
        ViewUtils.postValue(this.viewModel.populationEntries, ListModelState.ListAction.Cleared.INSTANCE);
        BaseViewModel baseViewModel = this.viewModel;
        baseViewModel.showError(error);
    }
}
