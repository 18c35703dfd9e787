package com.velrerio.app.views.splash;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.velrerio.app.R;
import com.velrerio.app.views.common.VelrerioToolbar;

import z.b.c.i;

/**
 * The launcher: hosts the login navigation graph (login, external login, tenant choice), which
 * moves on to MainActivity. The action bar shows only on the tenant choice (TenantFragment).
 */
public class StartActivity extends i {
    public static final String EXTRA_SPLASH_DELAY = "SPLASH_DELAY";

    public static final Companion Companion = new Companion();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long splashDelay = getIntent().getLongExtra(EXTRA_SPLASH_DELAY, 0L);
        if (savedInstanceState == null && splashDelay > 0L) {
            new Handler(Looper.getMainLooper()).postDelayed(this::showLogin, splashDelay);
        } else {
            showLogin();
        }
    }

    public void showLogin() {
        setContentView(R.layout.start_activity);
        A((VelrerioToolbar) findViewById(R.id.toolbar));
        getSupportActionBar().hide();
    }

    // Kotlin callers: StartActivity.newIntent(context)
    public static Intent newIntent(Context context) {
        return Companion.newIntent(context, 0L);
    }

    public static final class Companion {
        /**
         * Starts the login from scratch (the back stack is cleared); the login screen shows after
         * splashDelay milliseconds.
         */
        public Intent newIntent(Context context, long splashDelay) {
            Intent intent = new Intent(context, StartActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(EXTRA_SPLASH_DELAY, splashDelay);
            return intent;
        }

        // newIntent with its default arguments: bit 2 of mask leaves splashDelay at 0.
        public static Intent newIntent$default(Companion companion, Context context, long splashDelay, int mask) {
            if ((mask & 2) != 0) {
                splashDelay = 0L;
            }
            return companion.newIntent(context, splashDelay);
        }
    }
}
