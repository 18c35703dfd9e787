/*
 * A shared base for view models, built on three pieces of state. A LoadingCounter is raised by
 * addProgress and addProgressSingle when a wrapped load is subscribed and lowered in their later
 * hooks. An errorMessages subject is filled by showError. An alertResults relay is fed by onResult
 * and read by tag in observeAlertResults. Subclasses add their subscriptions to disposables, which
 * b() clears through f in one call.
 */
package app.dashboard;

import app.dialog.AlertDialogResult;
import app.dialog.DialogNavigation;
import app.session.ErrorClassifier;
import app.session.ErrorReporter;
import app.session.LoadingCounter;
import app.session.ProfileSubject;
import app.translation.TranslationKey;
import app.ui.dialog.BaseDialogFragment;
import c.e.a.b;

public class BaseViewModel extends z.p.y_2 implements BaseDialogFragment.AlertResultListener {

    /**
     * Created empty in the constructor; onResult is the only writer of real results and
     * observeAlertResults the reader.
     */
    public final b<AlertDialogResult> alertResults;
    public final k0.d.b logger = k0.d.c_2.b(getClass());
    public final c0.b.p.a disposables = new c0.b.p.a();

    public final ProfileSubject<DialogNavigation> actions = new ProfileSubject<>();

    public final ProfileSubject<String> errorMessages = new ProfileSubject<>();

    /**
     * Shared by every addProgress variant and read by isInProgress; two overlapping loads each
     * raise it once.
     */
    public final LoadingCounter progress = new LoadingCounter();

    public BaseViewModel() {
        b<AlertDialogResult> relay = new b<>();
        this.alertResults = relay;
    }

    /**
     * Wraps the stream in three layers. The first raises progress in the onSubscribe hook. The
     * second lowers it in the onComplete action. The third lowers it in the consumer passed second
     * to the outer o call. Every other slot gets the emptyAction and emptyConsumer placeholders.
     */
    public final <T> c0.b.f<T> addProgress(c0.b.f<T> observable) {
        c0.b.r.e onSubscribe = new c0.b.r.e() {
            @Override
            public void c(Object o) {
                BaseViewModel.this.progress.increase();
            }
        };
        c0.b.r.a emptyAction = c0.b.s.b.a.c_4;
        c0.b.f subscribed = new c0.b.s.e.c.k<>(observable, onSubscribe, emptyAction);
        c0.b.r.a onComplete = new c0.b.r.a() {
            @Override
            public final void run() {
                BaseViewModel.this.progress.decrease();
            }
        };
        c0.b.r.e<Object> emptyConsumer = c0.b.s.b.a.d;
        c0.b.f o = subscribed.o(emptyConsumer, emptyConsumer, onComplete, emptyAction).o(emptyConsumer, new c0.b.r.e() {
            @Override
            public void c(Object o) {
                BaseViewModel.this.progress.decrease();
            }
        }, emptyAction, emptyAction);
        return o;
    }

    // The same for a stream or a single that comes from the library under its real name.
    public final <T> c0.b.f<T> addProgress(io.reactivex.Observable<T> observable) {
        return addProgress(c0.b.f.from(observable));
    }

    /**
     * Overload for the c0.b.l type; it only delegates to addProgressSingle, so both names behave
     * the same.
     */
    public final <T> c0.b.l<T> addProgress(c0.b.l<T> single) {
        return addProgressSingle(single);
    }

    /**
     * Raises progress in the subscribe hook, then wraps the result once with the onError consumer
     * and once with the onSuccess consumer, and each of these lowers it.
     */
    public final <T> c0.b.l<T> addProgressSingle(c0.b.l<T> single) {
        c0.b.r.e onSubscribe = new c0.b.r.e() {
            @Override
            public void c(Object o) {
                BaseViewModel.this.progress.increase();
            }
        };
        c0.b.s.e.d.c_2 subscribed = new c0.b.s.e.d.c_2<>(single, onSubscribe);
        c0.b.r.e onError = new c0.b.r.e() {
            @Override
            public void c(Object o) {
                BaseViewModel.this.progress.decrease();
            }
        };
        c0.b.s.e.d.b withError = new c0.b.s.e.d.b<>(subscribed, onError);
        c0.b.r.e onSuccess = new c0.b.r.e() {
            @Override
            public final void c(Object o) {
                BaseViewModel.this.progress.decrease();
            }
        };
        c0.b.s.e.d.d r = new c0.b.s.e.d.d<>(withError, onSuccess);
        return r;
    }

    public final boolean isInProgress() {
        // A null value counts as not loading.
        Boolean value = this.progress.loading.G();
        return value != null ? value.booleanValue() : false;
    }

    public final c0.b.f<AlertDialogResult> observeAlertResults(String tag) {
        // Drops results that NonEmptyResultFilter rejects, keeps those whose tag matches the given
        // one, and passes the rest on as AlertDialogResult through AlertResultMapper.
        c0.b.f filtered = this.alertResults.p(NonEmptyResultFilter.INSTANCE).p(new TagFilter<>(tag)).s(AlertResultMapper.INSTANCE);
        // every notification resets the relay so a result is delivered only once
        c0.b.r.e resetResult = new c0.b.r.e() {
            @Override
            public void c(Object o) {
                b<AlertDialogResult> alertResults = BaseViewModel.this.alertResults;
                alertResults.c(AlertDialogResult.DEFAULT);
            }
        };
        // The same resetResult consumer is wrapped by three different adapters, so all three hooks
        // write DEFAULT back to alertResults.
        c0.b.f o = filtered.o(new c0.b.s.b.a.k<>(resetResult), new c0.b.s.b.a.j<>(resetResult), new c0.b.s.b.a.i<>(resetResult), c0.b.s.b.a.c_4);
        return o;
    }

    /**
     * The log call gets an empty second argument. The generic floating message is kept unless the
     * classifier knows the error, in which case defaultMessage with false and 1 replaces it.
     */
    public final void showError(Throwable th) {
        ErrorReporter.ErrorLogger.logError(th, "");
        String str = TranslationKey.COMMON_FLOATING_ERROR_MESSAGE.get();
        ErrorClassifier errorClassifier = ErrorClassifier.INSTANCE;
        if (errorClassifier.isKnownError(th)) {
            str = ErrorClassifier.defaultMessage(errorClassifier, false, 1);
        }
        this.errorMessages.j(str);
    }

    @Override
    public void b() {
        this.disposables.f();
    }

    @Override
    public void onResult(AlertDialogResult alertAlertDialogResult) {
        this.alertResults.c(alertAlertDialogResult);
    }
}
