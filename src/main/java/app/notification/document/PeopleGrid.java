package app.notification.document;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The grids the people hierarchy gives access to, as the grid security records (GridSecurityMapper) list them.
 */
public final class PeopleGrid {
    public final List<GridSecurity> grids;

    public PeopleGrid() {
        this(Collections.<GridSecurity>emptyList());
    }

    public PeopleGrid(List<GridSecurity> grids) {
        this.grids = Collections.unmodifiableList(new ArrayList<>(grids));
    }

    // The grids of one security tree.
    public List<GridSecurity> forTree(int securityTreeId) {
        List<GridSecurity> result = new ArrayList<>();
        for (GridSecurity grid : grids) {
            if (grid.securityTreeId == securityTreeId) {
                result.add(grid);
            }
        }
        return result;
    }
}
