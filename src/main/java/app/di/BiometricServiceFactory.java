/*
 * Builds a new QuickLockManager on each get() call from the current Context and BiometricChecker
 * supplied by its two providers. AppComponent wraps it and passes in the checker provider built
 * from NotificationProvider.
 */
package app.di;

import android.content.Context;

import app.biometric.lock.BiometricChecker;
import app.biometric.lock.QuickLockManager;

import d0.a.a;

import java.util.Objects;

public final class BiometricServiceFactory implements a {
    public final a<BiometricChecker> biometricCheckerProvider;
    public final a<Context> contextProvider;
    public final SessionModule module;

    public BiometricServiceFactory(SessionModule sessionModule, a<Context> contextProvider, a<BiometricChecker> biometricCheckerProvider) {
        this.module = sessionModule;
        this.contextProvider = contextProvider;
        this.biometricCheckerProvider = biometricCheckerProvider;
    }

    @Override
    public Object get() {
        SessionModule sessionModule = this.module;
        Context context = this.contextProvider.get();
        BiometricChecker biometricChecker = this.biometricCheckerProvider.get();
        // sessionModule only has to be non-null; it is not used to build the manager.
        Objects.requireNonNull(sessionModule);
        e0.n.c.g.f(context, "context");
        e0.n.c.g.f(biometricChecker, "biometricChecker");
        return new QuickLockManager(context, biometricChecker);
    }
}
