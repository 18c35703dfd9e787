/*
 * Handles a Throwable by resetting ClientConfig to AppStackInfo.DEFAULT and
 * SupportedClientVersions.DEFAULT with the running app version, passing e0.k.g.k as both feature
 * maps. It then logs the error through ErrorReporter with an empty message and maps it to false.
 */
package app.dashboard2;

import app.session.ErrorReporter;

import com.velrerio.app.VelrerioApplication;

import e0.n.c.g;

// Applies the default configuration and reports the error
public final class ErrorLogger<T, R> implements c0.b.r.h {
	public final static ErrorLogger INSTANCE = new ErrorLogger();

	@Override
	public Object a(Object it) {
		Throwable value = (Throwable) it;
		g.f(value, "it");
		e0.k.g map = e0.k.g.k;
		ClientConfig config = ClientConfig.INSTANCE;
		config.applyConfig(AppStackInfo.DEFAULT,
				SupportedClientVersions.DEFAULT,
				VelrerioApplication.appVersion, map, map);
		ErrorReporter.Companion.logError(value, "");
		return false;
	}
}
