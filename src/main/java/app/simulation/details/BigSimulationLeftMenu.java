/*
 * Wraps a single name string as a value type whose equality, hash and text form depend only on
 * that name.
 */
package app.simulation.details;

import c.c.a.a.h;

import e0.n.c.g;

public final class BigSimulationLeftMenu implements h {
  public final String name;

  public BigSimulationLeftMenu(String name) {
    g.f(name, "name");
    this.name = name;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      // Only another BigSimulationLeftMenu can match, so a SimulationLeftMenu carrying the same
      // name compares unequal.
      if (o instanceof BigSimulationLeftMenu) {
        BigSimulationLeftMenu other = (BigSimulationLeftMenu) o;
        if (g.b(name, other.name)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String name = this.name;
    // Returns the name's own String hash unchanged, or 0 when name is null.
    return name != null ? name.hashCode() : 0;
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BigSimulationLeftMenu(name=");
    sb.append(name);
    sb.append(")");
    return sb.toString();
  }
}
