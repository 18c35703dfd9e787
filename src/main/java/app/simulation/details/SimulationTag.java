/*
 * Holds a tag's id and name as a value pair, with equality, hashing and toString over both.
 */
package app.simulation.details;

import c.c.a.a.h;

import e0.n.c.g;

public final class SimulationTag implements h {
  public final String id;

  public final String name;

  /**
   * Each argument passes through g.f with its field name before assignment.
   */
  public SimulationTag(String id, String name) {
    g.f(id, "id");
    g.f(name, "name");
    this.id = id;
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SimulationTag) {
        SimulationTag other = (SimulationTag) o;
        // Both id and name must match under g.b; unlike CurrentTag, there is no selection flag to
        // compare.
        if (g.b(id, other.id) && g.b(name, other.name)) {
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
    // The hash is id's hash times 31 plus name's hash, with nulls counting as 0; id "a" and name
    // "b" give 97*31+98 = 3105.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String selected = this.name;
    return result + (selected != null ? selected.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SimulationTag(id=");
    sb.append(id);
    sb.append(", name=");
    sb.append(name);
    sb.append(")");
    return sb.toString();
  }
}
