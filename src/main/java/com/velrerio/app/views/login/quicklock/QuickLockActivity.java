/*
 * Locks the app behind a system authentication prompt until the user passes it. onCreate fills the
 * screen's texts and opens the prompt at once, and the unlock button opens it again. A successful
 * check clears the biometric checker's lastBackgroundTime and then finishes this screen. Going
 * back closes the whole task instead of showing what lies beneath.
 */
package com.velrerio.app.views.login.quicklock;

import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import app.ActivityComponent;
import app.translation.TranslationKey;

import com.velrerio.app.R;

import z.b.c.i;
import z.z.f;

/**
 * Shown over the app when the quick lock's timeout has passed (QuickLockLifecycleCallbacks): the
 * app unlocks after a biometric or device credential check; going back closes the app.
 */
public class QuickLockActivity extends i {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.quick_lock_activity);
        ((TextView) findViewById(R.id.quick_lock_message)).setText(TranslationKey.QUICK_LOCK_UNLOCK_MESSAGE.translate());
        Button unlock = findViewById(R.id.quick_lock_unlock);
        unlock.setText(TranslationKey.QUICK_LOCK_UNLOCK_BUTTON.translate());
        unlock.setOnClickListener(view -> authenticate());
        // On a recreation such as a rotation, savedInstanceState is non-null and the prompt is not
        // reopened here, so the button is the way to start it.
        if (savedInstanceState == null) {
            authenticate();
        }
    }

    public void authenticate() {
        BiometricPrompt.PromptInfo promptInfo = new BiometricPrompt.PromptInfo.Builder()
                .setTitle(getString(R.string.app_name))
                .setDescription(TranslationKey.QUICK_LOCK_AUTH_REASON.translate())
                .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_WEAK
                        | BiometricManager.Authenticators.DEVICE_CREDENTIAL)
                .build();
        // Only success is handled: an error, a failed attempt or a cancel leaves this screen
        // showing, and the user retries with the button.
        new BiometricPrompt(this, ContextCompat.getMainExecutor(this), new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(@NonNull BiometricPrompt.AuthenticationResult result) {
                ((ActivityComponent) f.b(QuickLockActivity.this)).getBiometricChecker().lastBackgroundTime = null;
                finish();
            }
        }).authenticate(promptInfo);
    }

    @Override
    public void onBackPressed() {
        // finishAffinity() finishes this activity and the ones below it in the same task, so
        // backing out never uncovers the locked content.
        finishAffinity();
    }
}
