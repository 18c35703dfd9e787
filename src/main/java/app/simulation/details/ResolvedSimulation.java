/*
 * Bundles a PersistedSimulation with a list of h items and a Money payout, and gives the trio
 * value equality, hashing and a toString built from each part's own toString.
 */
package app.simulation.details;

import app.session.Money;

import c.c.a.a.h;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import e0.n.c.g;

import java.util.List;

public final class ResolvedSimulation {
  public final PersistedSimulation simulation;

  public final List<h> details;

  public final Money payout;

  /**
   * Accepts a list of any h subtype and stores it under the List<h> field type through an
   * unchecked cast; simulation, details and payout each pass through g.f first.
   */
  public ResolvedSimulation(PersistedSimulation simulation, List<? extends h> details, Money payout) {
    g.f(simulation, "simulation");
    g.f(details, "details");
    g.f(payout, "payout");
    this.simulation = simulation;
    this.details = (List<h>) details;
    this.payout = payout;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof ResolvedSimulation) {
        ResolvedSimulation other = (ResolvedSimulation) o;
        // Compares simulation, details and payout pairwise through g.b in that order, stopping at
        // the first mismatch.
        if (g.b(simulation, other.simulation) && g.b(details, other.details) && g.b(payout, other.payout)) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    PersistedSimulation simulation = this.simulation;
    // Folds simulation, details and payout with multiplier 31, with null parts adding 0; the
    // list's hash is computed from its elements, so it changes whenever the list's contents
    // change.
    int result = (simulation != null ? simulation.hashCode() : 0) * 31;
    List<h> details = this.details;
    result = (result + (details != null ? details.hashCode() : 0)) * 31;
    Money payout = this.payout;
    return result + (payout != null ? payout.hashCode() : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("ResolvedSimulation(simulation=");
    sb.append(simulation);
    sb.append(", details=");
    sb.append(details);
    sb.append(", payout=");
    sb.append(payout);
    sb.append(")");
    return sb.toString();
  }
}
