/*
 * Carries the outcome of a tenant login as one of four statuses, a user id and an error message,
 * with value-based equality, hashing and a string form. The constructor takes a bit mask that
 * swaps given arguments for defaults before they are stored, and derives isOk from the status.
 */
package app.dashboard2;

/**
 * A carrier of the login status regarding a user tenant
 */
public final class TenantLoginStatus {

    public final Status status;

    public final int userId;

    public final String errorMessage;

    public enum Status {
        OK,
        ACCESS_NOT_ENABLED,
        PROFILE_NOT_CONFIGURED,
        OTHER_ERROR
    }

    public TenantLoginStatus(Status status, int userId, String errorMessage,
            int defaults) {
        // Mask bit 2 replaces userId with 0 and bit 4 replaces errorMessage with an empty string;
        // UserAccessMapper passes null messages with mask 4 or 6, so mask 6 gives user id 0 and an
        // empty message.
        if ((defaults & 2) != 0) {
            userId = 0;
        }
        if ((defaults & 4) != 0) {
            errorMessage = "";
        }
        // The defaults are applied before these calls, so a null errorMessage with bit 4 set
        // reaches e0.n.c.g.f as an empty string.
        e0.n.c.g.f(status, "status");
        e0.n.c.g.f(errorMessage, "errorMessage");
        this.status = status;
        this.userId = userId;
        this.errorMessage = errorMessage;
        this.isOk = status == TenantLoginStatus.Status.OK;
    }

    public boolean isOk;

    @Override
    public final String toString() {
        return "TenantLoginStatus(status=" + this.status + ", userId=" + this.userId + ", errorMessage=" + this.errorMessage + ")";
    }

    @Override
    public final int hashCode() {
        Status currentStatus = this.status;
        int result = ((currentStatus != null ? currentStatus.hashCode() : 0) * 31 + this.userId) * 31;
        String message = this.errorMessage;
        return result + (message != null ? message.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TenantLoginStatus) {
                TenantLoginStatus loginStatus = (TenantLoginStatus) other;
                if (e0.n.c.g.b(this.status, loginStatus.status) && this.userId == loginStatus.userId && e0.n.c.g.b(this.errorMessage, loginStatus.errorMessage)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
