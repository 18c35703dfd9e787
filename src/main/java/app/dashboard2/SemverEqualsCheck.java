/*
 * Supplies true only when the given version compares equal to
 * ClientConfig.supportedVersions.minVersion, read on each get call. SemverAtLeastCheck reuses this
 * check's version.
 */
package app.dashboard2;

import e0.n.c.g;

public final class SemverEqualsCheck implements ValueSupplier {
	public final Version semVer;

	@Override
	public Object get() {
		ClientConfig config = ClientConfig.INSTANCE;
		return semVer.compareTo(ClientConfig.supportedVersions.minVersion) == 0;
	}

	public SemverEqualsCheck(Version semVer) {
		g.f(semVer, "semVerLevel");
		this.semVer = semVer;
	}
}
