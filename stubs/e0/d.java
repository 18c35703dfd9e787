// Stand-in for kotlin.NoWhenBranchMatchedException under its renamed name.
package e0;

import kotlin.NoWhenBranchMatchedException;

public class d extends NoWhenBranchMatchedException {
    public d() {
        super();
    }
}
