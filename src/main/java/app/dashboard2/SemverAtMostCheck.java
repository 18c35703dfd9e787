/*
 * Supplies true when the given version is at most ClientConfig.supportedVersions.maxVersion, which
 * is read again on every get call.
 */
package app.dashboard2;

import e0.n.c.g;

public final class SemverAtMostCheck implements ValueSupplier {
	public final Version semVer;

	@Override
	public Object get() {
		Version other;
		ClientConfig config = ClientConfig.INSTANCE;
		Version maxClient = ClientConfig.supportedVersions.maxVersion;
		if (maxClient != null) {
			other = maxClient;
		} else {
			// A null max is treated as no upper bound, so the version is compared with
			// Version.MAX_VERSION instead.
			other = Version.MAX_VERSION;
		}
		return semVer.compareTo(other) <= 0;
	}

	public SemverAtMostCheck(Version semVer) {
		g.f(semVer, "semVerLevel");
		this.semVer = semVer;
	}
}
