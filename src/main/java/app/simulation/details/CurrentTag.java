/*
 * Carries a tag's id, name and isSelected flag, which are compared, hashed and printed field by
 * field.
 */
package app.simulation.details;

import c.c.a.a.h;

import e0.n.c.g;

public final class CurrentTag implements h {
  public final String id;

  public final String name;

  public final boolean isSelected;

  /**
   * id and name go through g.f with their field names before assignment; the flag is stored as
   * given.
   */
  public CurrentTag(String id, String name, boolean isSelected) {
    g.f(id, "id");
    g.f(name, "name");
    this.id = id;
    this.name = name;
    this.isSelected = isSelected;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof CurrentTag) {
        CurrentTag other = (CurrentTag) o;
        // All three fields must match, so the same tag in its selected and unselected states gives
        // two unequal values.
        if (g.b(id, other.id) && g.b(name, other.name) && isSelected == other.isSelected) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String id = this.id;
    // Example: id "a" (hash 97) and name "b" (hash 98) give 97*31 = 3007, then (3007+98)*31 =
    // 96255; selected adds 1 for 96256, and unselected stays 96255.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String driverId = this.name;
    result = (result + (driverId != null ? driverId.hashCode() : 0)) * 31;
    boolean age = this.isSelected;
    return result + (age ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("CurrentTag(id=");
    sb.append(id);
    sb.append(", name=");
    sb.append(name);
    sb.append(", isSelected=");
    sb.append(isSelected);
    sb.append(")");
    return sb.toString();
  }
}
