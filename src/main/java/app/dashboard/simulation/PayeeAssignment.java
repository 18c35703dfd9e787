/*
 * Value that pairs a payee id with a period id; DashboardData's payee grouping builds one per
 * record row. Equality and hashing use both fields and accept nulls.
 */
package app.dashboard.simulation;

public final class PayeeAssignment {
    public final String payeeId;
    public final String periodId;

    public PayeeAssignment(String payeeId, String periodId) {
        this.payeeId = payeeId;
        this.periodId = periodId;
    }

    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof PayeeAssignment) {
                PayeeAssignment payeeAssignment = (PayeeAssignment) obj;
                if (e0.n.c.g.b(this.payeeId, payeeAssignment.payeeId) && e0.n.c.g.b(this.periodId, payeeAssignment.periodId)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int hashCode() {
        String payee = this.payeeId;
        int i = 0;
        // For ids "7" and "1", the hash is "7".hashCode() * 31 + "1".hashCode(); a null field
        // counts as 0.
        int hashCode = (payee != null ? payee.hashCode() : 0) * 31;
        String period = this.periodId;
        if (period != null) {
            i = period.hashCode();
        }
        return hashCode + i;
    }

    public String toString() {
        StringBuilder builder = c.b.a.a.a.i("PayeeAssignment(payeeId=");
        builder.append(this.payeeId);
        builder.append(", periodId=");
        return c.b.a.a.a.d(builder, this.periodId, ")");
    }
}
