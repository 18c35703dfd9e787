/*
 * Holds one user's profile details, namely ids, name, position, photo, profile number, language
 * and a creation time in milliseconds, with value-based equality, hashing and a string form. The
 * constructor's last argument is a bit mask, and bit 128 replaces the given creation time with the
 * current clock time.
 */
package app.dashboard2;

import java.util.Date;

public final class UserDetails implements c.c.a.a.h {

    /**
     * Set from the constructor's id parameter, and toString prints it under the label id.
     */
    public final int detailId;
    public final String name;
    public final String position;
    public final String userPhoto;
    public final int userId;
    public final int profile;
    public final String language;
    public final long creationTime;

    public UserDetails(int id, String name, String position,
            String userPhoto, int userId, int profile, String language,
            long creationTime, int defaults) {
        // With bit 128 set the creationTime argument is ignored, so a caller can pass 0 and get
        // new Date().getTime(), the milliseconds since the epoch; without that bit the value is
        // kept as given.
        if ((defaults & 128) != 0) {
            creationTime = (new Date()).getTime();
        }
        // userPhoto is the one string not passed through e0.n.c.g.f, and hashCode counts it as 0
        // when null while toString prints null.
        e0.n.c.g.f(name, "name");
        e0.n.c.g.f(position, "position");
        e0.n.c.g.f(language, "language");
        this.detailId = id;
        this.name = name;
        this.position = position;
        this.userPhoto = userPhoto;
        this.userId = userId;
        this.profile = profile;
        this.language = language;
        this.creationTime = creationTime;
    }

    @Override
    public String toString() {
        return "UserDetails(id=" + this.detailId + ", name=" + this.name + ", position=" + this.position + ", userPhoto=" + this.userPhoto + ", userId=" + this.userId + ", profile=" + this.profile + ", language=" + this.language + ", creationTime=" + this.creationTime + ")";
    }

    @Override
    public int hashCode() {
        // Folds every field in declaration order, multiplying by 31 before each; null strings
        // count as 0 and the long creationTime goes through Long.hashCode. Any field added to
        // equals must also be folded in here, so that equal objects keep equal hashes.
        int result = this.detailId * 31;
        String value = this.name;
        result = result + (value != null ? value.hashCode() : 0);
        result *= 31;
        value = this.position;
        result = result + (value != null ? value.hashCode() : 0);
        result *= 31;
        value = this.userPhoto;
        result = result + (value != null ? value.hashCode() : 0);
        result = result * 31 + this.userId;
        result = result * 31 + this.profile;
        result *= 31;
        value = this.language;
        result = result + (value != null ? value.hashCode() : 0);
        result *= 31;
        result = result + Long.hashCode(this.creationTime);
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof UserDetails) {
                UserDetails details = (UserDetails) other;

                if (this.detailId == details.detailId && e0.n.c.g.b(
                    this.name, details.name
                ) && e0.n.c.g.b(this.position, details.position) && e0.n.c.g.b(this.userPhoto, details.userPhoto) &&
                    this.userId == details.userId && this.profile == details.profile && e0.n.c.g.b(
                    this.language, details.language
                ) && this.creationTime == details.creationTime) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
