/*
 * An empty class with no fields or methods.
 */
package app.dashboard.list;

public class DashboardPayoutDirections {
}
