/*
 * Turns a received string into a list with NumericParser.listOf and posts it into the session view
 * model's profileState as page 0 with hasMorePages false.
 */
package app.dashboard;

import app.di.ViewUtils;
import app.util.collections.NumericParser;

public final class LoadResultConsumer<T> implements c0.b.r.e {

    public final SessionViewModel viewModel;

    public LoadResultConsumer(SessionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void c(Object obj) {
        String it = (String) obj;
        ViewUtils.postValue(this.viewModel.profileState, new ListModelState.ListAction.Loaded(NumericParser.listOf(it), 0, false));
    }
}
