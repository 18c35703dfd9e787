/*
 * Holds an immutable pair of an AppVersion and a hotfix level, with value-based equality, hashing
 * and a string form, so two instances built from the same pair compare equal; DEFAULT is version
 * V92 at hotfix level 0.
 */
package app.dashboard2;

public final class AppStackInfo {

  public final AppVersion majorVersion;

  public final int hotfixLevel;

  public AppStackInfo(AppVersion majorVersion, int hotfixLevel) {
    e0.n.c.g.f(majorVersion, "majorVersion");
    this.majorVersion = majorVersion;
    this.hotfixLevel = hotfixLevel;
  }

  @Override
  public String toString() {
      return "AppStackInfo(majorVersion=" + this.majorVersion + ", hotfixLevel=" + this.hotfixLevel + ")";
    }

  @Override
  public int hashCode() {
      AppVersion version = this.majorVersion;
      // The hash is the version's hash times 31 plus hotfixLevel, with 0 standing in for a null
      // version; a version hash of 10 at hotfix level 2 gives 312.
      return ((version != null ? version.hashCode() : 0) * 31 + this.hotfixLevel);
    }

  @Override
  public boolean equals(Object other) {
      if (this != other) {
          if (other instanceof AppStackInfo) {
            AppStackInfo info = (AppStackInfo) other;
            if (e0.n.c.g.b(this.majorVersion, info.majorVersion) && this.hotfixLevel == info.hotfixLevel) {
              return true;
              }
          }

          return false;
        } else {
          return true;
        }
    }

  public static final AppStackInfo NONE = null;

  public static final AppStackInfo DEFAULT = new AppStackInfo(AppVersion.V92, 0);
}
