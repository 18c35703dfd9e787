package app.form2;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;

import app.dashboard.BaseViewModel;
import app.di.ViewUtils;
import app.form.FormContainer;
import app.form.FormSection;
import app.form.FormState;
import app.form3.FormFilter;
import app.form3.FormMetadata;
import app.form3.FormServices;
import app.session.BroadcastObservable;
import app.session.SelectionTree;
import app.translation.TranslationService;

import c.c.a.a.h;

import com.velrerio.app.VelrerioApplication;
import com.jakewharton.rxrelay2.BehaviorRelay;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Contains form loading logic
 */
public final class FormViewModel extends BaseViewModel {

    /**
     * Service containing data access
     */
    public final FormServices formService;

    /**
     * The selected form
     */
    public final BehaviorRelay<FormMetadata> selectedForm = BehaviorRelay.create();

    /**
     * The current form state
     */
    public final BehaviorRelay<FormState> formState = BehaviorRelay.createDefault(FormState.Empty.EMPTY);

    /**
     * The current expanded values
     */
    public final BehaviorRelay<List<String>> selectedValues = BehaviorRelay.create();

    /**
     * Indicates whether the form should expand when loading
     */
    public boolean expandOnLoad = true;

    /**
     * Holds the current tree expansion status
     */
    public final SelectionTree<String> expandedValues = new SelectionTree<>();

    /*
        The combination of the form state and expanded values to be displayed
     */
    public final Observable<List<h>> combinedState = Observable.combineLatest(formState, selectedValues,
            (formState, expandedValues) ->
                    formState.buildItems(expandedValues)
    );

    /**
     * Primary constructor
     *
     * @param formService service containing data access
     */
    public FormViewModel(@NonNull FormServices formService) {
        this.formService = formService;

        // Set the initial state
        selectedValues.accept(expandedValues.snapshot());

        IntentFilter filter = new IntentFilter("VELRERIO_LANG_CHANGED");
        Context context = VelrerioApplication.getAppContext();
        Context applicationContext = context.getApplicationContext();
        BroadcastObservable<Intent> languageBroadcasts = new BroadcastObservable<>(applicationContext, filter);
        Observable<String> translations = Observable.create(languageBroadcasts)
                .map(TranslationService.INSTANCE)
                .startWith("")
                .distinctUntilChanged();

        Observable<FormMetadata> selectedFormChanges = selectedForm
                .distinctUntilChanged();

        // The combination of changes to translations and changes to the selected form
        ViewUtils.addTo(Observable.combineLatest(translations, selectedFormChanges,
                (language, formMetadata) -> formMetadata
        )
                .switchMap(formMetadata -> formService.retrieveFormData(formMetadata)
                        .onErrorResumeNext(error -> {
                            formState.accept(FormState.Empty.EMPTY);
                            showError(error);
                            return Observable.empty();
                        }))
                .subscribe(items -> {
                            if (items instanceof FormContainer && expandOnLoad) {
                                FormContainer formContainer = (FormContainer) items;
                                List<FormSection> formSections = formContainer.formSections;
                                List<String> idList = formSections.stream()
                                        .map(section -> section.id)
                                        .collect(Collectors.toList());
                                expandedValues.drainItems();
                                for (String id : idList) {
                                    expandedValues.setMembership(id, true);
                                }
                                selectedValues.accept(expandedValues.snapshot());
                            }
                            formState.accept(items);
                        }, error -> {
                            formState.accept(FormState.Empty.EMPTY);
                            showError(error);
                        }
                ), disposables);
    }

    /**
     * Selects a form, which will also get data
     *
     * @param formFilter the filter settings for the form
     */
    public void selectHierarchy(@NonNull FormFilter formFilter) {
        // If no change, nothing to do
        FormMetadata currentForm = this.selectedForm.getValue();
        if (Objects.equals(currentForm == null ? null : currentForm.filter, formFilter)) {
            return;
        }

        formState.accept(new FormState.Loading(formFilter.filterId));
        ViewUtils.addTo(formService.getHierarchyToken()
                .subscribeOn(Schedulers.io())
                .subscribe(tokenResult -> {
                            if (!tokenResult.isEmpty()) {
                                FormMetadata formMetadata = new FormMetadata(formFilter, tokenResult.get());
                                formState.accept(new FormState.Loading(formMetadata.filter.filterId));
                                this.selectedForm.accept(formMetadata);
                            } else {
                                errorMessages.j("Could not retrieve token for hierarchy");
                            }
                        },
                        this::showError), disposables);
    }

    // The names under which the payout screen (DashboardPayoutFragment) reads and drives the form.

    /** The rows of the form to show: the form state's items with the expanded sections. */
    public Observable<List<h>> getForm() {
        return combinedState;
    }

    /** The current form state. */
    public BehaviorRelay<FormState> getState() {
        return formState;
    }

    /** The expanded sections. */
    public SelectionTree<String> getEntries() {
        return expandedValues;
    }

    /** The expanded sections as last published. */
    public BehaviorRelay<List<String>> getEntryValues() {
        return selectedValues;
    }

    /** Loads the form that the filter names (see selectHierarchy). */
    public void loadForm(@NonNull FormFilter formFilter) {
        selectHierarchy(formFilter);
    }
}
