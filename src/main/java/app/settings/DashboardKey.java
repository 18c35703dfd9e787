package app.settings;

import c.c.a.a.k.d;

import java.util.List;

/**
 * Base of the settings row binders: the adapter hands each row to bind(), and bindItem() fills the
 * row's title from its model.
 */
public abstract class DashboardKey<M extends SettingsModel> extends TitleViewBinder<M> {

    public abstract void bind(Object model, d finder, List payloads);

    @Override
    public void a(M model, d finder, List<Object> payloads) {
        bind(model, finder, payloads);
    }

    public void bindItem(M model, d finder, List payloads) {
        bindTitle(model, finder, payloads);
    }
}
