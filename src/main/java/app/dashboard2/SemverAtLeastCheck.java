/*
 * Supplies true when the wrapped SemverEqualsCheck's version is greater than or equal to
 * ClientConfig.supportedVersions.minVersion, which is read again on every get call.
 */
package app.dashboard2;

public final class SemverAtLeastCheck implements ValueSupplier {
	public final SemverEqualsCheck semVer;

	@Override
	public Object get() {
		ClientConfig config = ClientConfig.INSTANCE;
		return semVer.semVer.compareTo(ClientConfig.supportedVersions.minVersion) >= 0;
	}

	public SemverAtLeastCheck(SemverEqualsCheck semVerCheck) {
		this.semVer = semVerCheck;
	}
}
