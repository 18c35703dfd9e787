/*
 * Lists the three known major versions, each carrying the alias strings it is known by: V92 has
 * three and V10 and V11 one each.
 */
package app.dashboard2;

public enum AppVersion {
    V92(new String[] {"9r2", "9.2", "92"}),
    V10(new String[] {"10"}),
    V11(new String[] {"11"});

    AppVersion(String[] aliases) {
        this.aliases = aliases;
      }

    public final String[] aliases;

    public static final Companion COMPANION = new Companion(null);

    public static final class Companion {

      public Companion(e0.n.c.f constructorMarker) {
      }
    }
  }
