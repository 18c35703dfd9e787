package app.dashboard.list;

import java.util.HashMap;

/**
 * The arguments of the payout screen (DashboardPayoutFragment) as the dashboard container builds
 * them: the map holds the chosen DashboardProfile under "profile"; the container turns it into the
 * fragment's Bundle.
 */
public final class PayoutFragmentArgs {
    public final HashMap arguments = new HashMap();

    // noop: the marker of the generated constructor, always null.
    public PayoutFragmentArgs(HashMap arguments, NavMarker noop) {
        this.arguments.putAll(arguments);
    }
}
