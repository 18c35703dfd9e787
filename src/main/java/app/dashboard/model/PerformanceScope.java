/*
 * Two scopes, PERSONAL and TEAM, each with a fixed int value.
 */
package app.dashboard.model;

public enum PerformanceScope {
   PERSONAL(-1),
   TEAM(-2);

   public final int value;

   private PerformanceScope(int value) {
      this.value = value;
   }
}
