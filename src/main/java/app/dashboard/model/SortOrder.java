/*
 * Four orderings, NONE, NAME, ASCENDING and DESCENDING, with no extra data.
 */
package app.dashboard.model;

public enum SortOrder {
   NONE,
   NAME,
   ASCENDING,
   DESCENDING;

   private SortOrder() {
   }
}
