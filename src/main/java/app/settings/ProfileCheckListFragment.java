package app.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.translation.TranslationKey;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * A profile preferences page of check rows on the profile view model: the subclass supplies the
 * items and acts on a check; the rows, progress and refresh come from ProgressSettingsFragment.
 */
public abstract class ProfileCheckListFragment extends ProgressSettingsFragment {
    /** The binder of the check rows, which keeps the checked id. */
    public final SettingsCheckHolder settingsHolder = this.presenter;
    private CompositeDisposable viewDisposables = new CompositeDisposable();

    public abstract c0.b.f<List<c.c.a.a.h>> getItems();

    public abstract void onItemChecked(CheckSettingsModel item);

    public abstract void _$_clearFindViewByIdCache();

    @Override
    public c0.b.f<List<c.c.a.a.h>> loadItems() {
        return getItems();
    }

    @Override
    public void onCheck(CheckSettingsModel item) {
        onItemChecked(item);
    }

    public CompositeDisposable getViewDisposables() {
        return viewDisposables;
    }

    public void setTitle(TranslationKey title) {
        setTitleFromTranslation(title);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        viewDisposables = new CompositeDisposable();
        return super.onCreateView(layoutInflater, viewGroup, bundle);
    }

    // The settings list overrides onViewCreated, so the subclass's v0 is called from here.
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        v0(view, bundle);
    }

    @Override
    public void d0() {
        super.d0();
        this.viewDisposables.dispose();
    }
}
