/*
 * Supplies FormViewModel instances: each get() builds a new one with a FormServices taken from the
 * injected provider at that call.
 */
package app.form2;

import app.form3.FormServices;

import javax.inject.Provider;

public final class FormViewModelFactory implements d0.a.a {

    public final Provider<FormServices> formServiceProvider;

    public FormViewModelFactory(Provider<FormServices> formServiceProvider) {
        this.formServiceProvider = formServiceProvider;
    }

    @Override
    public Object get() {
        return new FormViewModel(formServiceProvider.get());
    }

}
