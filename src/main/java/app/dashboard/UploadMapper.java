/*
 * Ignores the file it receives and uploads the file captured at construction through the view
 * model's session service, returning whatever uploadFile gives back.
 */
package app.dashboard;

import c0.b.r.h;

import e0.n.c.g;

import java.io.File;

public final class UploadMapper<T, R> implements h<File, Object> {
    public final DashboardViewModel2 viewModel;
    public final File file;

    public UploadMapper(DashboardViewModel2 viewModel, File file) {
        this.viewModel = viewModel;
        this.file = file;
    }

    @Override
    public Object a(File it) {
        g.f(it, "it");
        return viewModel.sessionService.uploadFile(this.file);
    }
}
