/*
 * Holds, in final fields, one grid security tree row: the tree and grid ids, the grid name, a
 * begin and end date, a view type and two flags. GridSecurityMapper builds one per response row.
 * equals, hashCode and toString all cover the same eight fields, so two instances built from
 * identical rows are equal.
 */
package app.notification.document;

import java.util.Date;

public final class GridSecurity {
    /**
     * Parsed from the id_grid_security_tree column; gridId comes from the column named by
     * GridService.gridIdField.
     */
    public final int securityTreeId;
    public final int gridId;
    public final String gridName;
    public final Date beginDate;
    public final Date endDate;
    public final String viewType;
    /**
     * Each flag is true only when its column parses to 1 in GridSecurityMapper.
     */
    public final boolean includeSelectedNode;
    public final boolean overridePermissions;

    public GridSecurity(int securityTreeId, int gridId, String gridName, Date beginDate, Date endDate,
            String viewType, boolean includeSelectedNode, boolean overridePermissions) {
        this.securityTreeId = securityTreeId;
        this.gridId = gridId;
        this.gridName = gridName;
        this.beginDate = beginDate;
        this.endDate = endDate;
        this.viewType = viewType;
        this.includeSelectedNode = includeSelectedNode;
        this.overridePermissions = overridePermissions;
    }

    @Override
    public boolean equals(Object other) {
        // The identity check returns true at once. Otherwise the ints and booleans compare with
        // ==, and the four reference fields go through e0.n.c.g.b.
        if (this != other) {
            if (other instanceof GridSecurity) {
                GridSecurity that = (GridSecurity) other;
                if (securityTreeId == that.securityTreeId && gridId == that.gridId
                        && e0.n.c.g.b(gridName, that.gridName) && e0.n.c.g.b(beginDate, that.beginDate)
                        && e0.n.c.g.b(endDate, that.endDate) && e0.n.c.g.b(viewType, that.viewType)
                        && includeSelectedNode == that.includeSelectedNode
                        && overridePermissions == that.overridePermissions) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // For securityTreeId 1 and gridId 2 the seed is (1*31+2)*31 = 1023. Each later field adds
        // its hash (0 for null or false, 1 for true) and multiplies by 31, wrapping on int
        // overflow.
        int result = (securityTreeId * 31 + gridId) * 31;
        result = (result + (gridName != null ? gridName.hashCode() : 0)) * 31;
        result = (result + (beginDate != null ? beginDate.hashCode() : 0)) * 31;
        result = (result + (endDate != null ? endDate.hashCode() : 0)) * 31;
        result = (result + (viewType != null ? viewType.hashCode() : 0)) * 31;
        result = (result + (includeSelectedNode ? 1 : 0)) * 31;
        return result + (overridePermissions ? 1 : 0);
    }

    @Override
    public String toString() {
        return new StringBuilder("GridSecurity(securityTreeId=").append(securityTreeId).append(", gridId=")
                .append(gridId).append(", gridName=").append(gridName).append(", beginDate=").append(beginDate)
                .append(", endDate=").append(endDate).append(", viewType=").append(viewType)
                .append(", includeSelectedNode=").append(includeSelectedNode).append(", overridePermissions=")
                .append(overridePermissions).append(")").toString();
    }
}
