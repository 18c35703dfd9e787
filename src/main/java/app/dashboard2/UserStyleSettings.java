/*
 * Holds two flags telling whether the user has a small and a large logo, with value-based
 * equality, hashing and a string form; StyleSettingsSource emits these.
 */
package app.dashboard2;

public final class UserStyleSettings {

  public final boolean hasSmallLogo;

  public final boolean hasLargeLogo;

  public UserStyleSettings(boolean hasSmallLogo, boolean hasLargeLogo) {
    this.hasSmallLogo = hasSmallLogo;
    this.hasLargeLogo = hasLargeLogo;
  }

  @Override
  public String toString() {
      return "UserStyleSettings(hasSmallLogo=" + this.hasSmallLogo + ", hasLargeLogo=" + this.hasLargeLogo + ")";
    }

  @Override
  public int hashCode() {
      // The hash is the small flag times 31 plus the large flag, each as 0 or 1, so the four
      // combinations give 0, 1, 31 and 32 and never collide.
      int result = this.hasSmallLogo ? 1 : 0;
      result *= 31;
      int large = this.hasLargeLogo ? 1 : 0;
      return result + large;
    }

  @Override
  public boolean equals(Object other) {
      if (this != other) {
          if (other instanceof UserStyleSettings) {
            UserStyleSettings settings = (UserStyleSettings) other;
            if (this.hasSmallLogo == settings.hasSmallLogo && this.hasLargeLogo == settings.hasLargeLogo) {
              return true;
              }
          }

          return false;
        } else {
          return true;
        }
    }
}
