/*
 * Holds the range of client versions the app supports as a minimum and a maximum Version, with
 * value-based equality, hashing and a string form. DEFAULT spans Version.MIN_VERSION to
 * Version.MAX_VERSION and is what ClientConfig starts with until applyConfig supplies another
 * range.
 */
package app.dashboard2;

/**
 * Representation of the supported client versions.
 */
public final class SupportedClientVersions {

  public final Version minVersion;

  public SupportedClientVersions(Version minSupportedClientVersion,
          Version maxVersion) {
    e0.n.c.g.f(minSupportedClientVersion, "minSupportedClientVersion");
    this.minVersion = minSupportedClientVersion;
    // Only the minimum goes through e0.n.c.g.f; the maximum is stored as given, and hashCode
    // treats a null maximum as 0.
    this.maxVersion = maxVersion;
  }

  public final Version maxVersion;

  @Override
  public String toString() {
    // The string labels the maximum as maxClientVersion, not maxVersion, so log output shows that
    // name.
    StringBuilder builder = (new StringBuilder()).append("SupportedClientVersions(minSupportedClientVersion=").append(this.minVersion).append(", maxClientVersion=");
      Version max = this.maxVersion;
      return builder.append(max).append(")").toString();
    }

  @Override
  public int hashCode() {
    Version version = this.minVersion;
    // The hash is the minimum's hash times 31 plus the maximum's, each 0 when null; hashes of 3
    // and 4 give 97.
    int result = (version != null ? version.hashCode() : 0) * 31;
    version = this.maxVersion;
    return result + (version != null ? version.hashCode() : 0);
  }

  @Override
  public boolean equals(Object other) {
    if (this != other) {
      if (other instanceof SupportedClientVersions) {
        SupportedClientVersions versions = (SupportedClientVersions) other;
        if (e0.n.c.g.b(this.minVersion, versions.minVersion) && e0.n.c.g.b(this.maxVersion, versions.maxVersion))  {
          return true;
        }
      }

      return false;
    } else {
      return true;
    }
  }

  public static final class Companion {

    public Companion(e0.n.c.f constructorMarker) {
    }
  }

  public static final SupportedClientVersions DEFAULT = new SupportedClientVersions(Version.MIN_VERSION, Version.MAX_VERSION);

  public static final Companion COMPANION = new Companion(null);
}
