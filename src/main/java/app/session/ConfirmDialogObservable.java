/*
 * Asks the user to confirm: shows a dialog with the translated title, message and buttons on
 * subscription, emits the DialogInterface button code of the button tapped, and completes when
 * the dialog goes away (tapping outside or back only completes). Disposing dismisses the dialog.
 */
package app.session;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.translation.TranslationKey;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

public final class ConfirmDialogObservable<T> implements ObservableOnSubscribe<Integer> {
    public final Context context;
    public final TranslationKey title;
    public final TranslationKey message;
    public final TranslationKey positiveButton;
    public final TranslationKey negativeButton;
    public final TranslationKey neutralButton;

    public ConfirmDialogObservable(Context context, TranslationKey title, TranslationKey message,
            TranslationKey positiveButton, TranslationKey negativeButton, TranslationKey neutralButton) {
        this.context = context;
        this.title = title;
        this.message = message;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.neutralButton = neutralButton;
    }

    @Override
    public void subscribe(ObservableEmitter<Integer> emitter) {
        // All buttons share this listener. It emits the tapped button's DialogInterface code
        // (BUTTON_POSITIVE -1, BUTTON_NEGATIVE -2, BUTTON_NEUTRAL -3) and completes, so a
        // subscription yields at most one value.
        DialogInterface.OnClickListener onClick = (dialog, which) -> {
            emitter.onNext(which);
            emitter.onComplete();
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        // Each null key leaves that part of the dialog out. With no button keys at all, the dialog
        // can only be dismissed, and the stream completes without a value.
        if (title != null) {
            builder.setTitle(title.translate());
        }
        if (message != null) {
            builder.setMessage(message.translate());
        }
        if (positiveButton != null) {
            builder.setPositiveButton(positiveButton.translate(), onClick);
        }
        if (negativeButton != null) {
            builder.setNegativeButton(negativeButton.translate(), onClick);
        }
        if (neutralButton != null) {
            builder.setNeutralButton(neutralButton.translate(), onClick);
        }
        // A button tap also dismisses the dialog, so onComplete can be called twice; the emitter
        // ignores every call after the first.
        builder.setOnDismissListener(dialog -> emitter.onComplete());
        AlertDialog dialog = builder.create();
        // This is set before show so that disposal at any point dismisses the dialog; the emitter
        // also runs it when the stream terminates.
        emitter.setCancellable(dialog::dismiss);
        dialog.show();
    }
}
