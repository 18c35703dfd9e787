/*
 * Logout row click handler: it asks the user to confirm logging out in a dialog with translated
 * question, confirm and cancel texts, and sends the dialog's result to a ProfileResultConsumer for
 * the owning ProfileFragment. The subscription is kept in that fragment's dispose bag.
 */
package app.settings;

import android.content.Context;
import android.view.View;

import app.di.ViewUtils;
import app.session.ConfirmDialogObservable;
import app.translation.TranslationKey;

import c0.b.p.b;

import com.velrerio.app.views.profile.ProfileFragment;

public final class LogoutClickListener implements View.OnClickListener {
    public final ProfileFragment.LogoutBinder item;

    public LogoutClickListener(ProfileFragment.LogoutBinder logoutBinder, SettingsModelLogout settingsModelLogout) {
        this.item = logoutBinder;
    }

    @Override
    public final void onClick(View view) {
        ProfileFragment profileFragment = this.item.fragment;
        Context context = profileFragment.requireContext();
        TranslationKey translationKey = TranslationKey.PROFILE_LOGOUT_QUESTION;
        TranslationKey translationKey2 = TranslationKey.PROFILE_LOGOUT_CONFIRM;
        TranslationKey translationKey3 = TranslationKey.PROFILE_LOGOUT_CANCEL;
        ConfirmDialogObservable confirmDialog = new ConfirmDialogObservable<>(context, null, translationKey, translationKey2, translationKey3, null);
        c0.b.f confirmObservable = new c0.b.s.e.c.e<>(confirmDialog);
        // Whatever the dialog emits reaches ProfileResultConsumer, which acts only on the result
        // -1.
        b subscription = confirmObservable.z(new ProfileResultConsumer<>(profileFragment), c0.b.s.b.a.e_3, c0.b.s.b.a.c_4, c0.b.s.b.a.d);
        ViewUtils.addTo(subscription, profileFragment.getDisposeBag());
    }
}
