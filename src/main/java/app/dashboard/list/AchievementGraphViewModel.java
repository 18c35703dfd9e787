/*
 * Value object holding one achievement id; equality, hash code and text form all depend on that id
 * alone.
 */
package app.dashboard.list;

import e0.n.c.g;

/**
 * @param achievementId the id of the achievement
 */
public final class AchievementGraphViewModel implements c.c.a.a.h {
  public final String achievementId;

  public AchievementGraphViewModel() {
    // Passing null with mask 1 means bit 0 discards the null, so this constructor always yields an
    // empty id, never null.
    this(null, 1);
  }

  public AchievementGraphViewModel(String id, int mask) {
    // Bit 0 of the mask selects the default empty id.
    String value = (mask & 1) != 0 ? "" : id;
    g.f(value, "id");
    this.achievementId = value;
  }

  @Override
  public boolean equals(Object obj) {
    if (this != obj) {
      return (obj instanceof AchievementGraphViewModel) && g.b(this.achievementId, ((AchievementGraphViewModel) obj).achievementId);
    }
    return true;
  }

  @Override
  public int hashCode() {
    String str = this.achievementId;
    if (str != null) {
      return str.hashCode();
    }
    // A null id hashes to 0.
    return 0;
  }

  @Override
  public String toString() {
    // For id "42" the result is AchievementGraphViewModel(id=42).
    StringBuilder builder = new StringBuilder("AchievementGraphViewModel(id=");
    builder.append(this.achievementId);
    builder.append(")");
    return builder.toString();
  }
}
