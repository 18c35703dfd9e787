/*
 * Holds one row of simulation detail text (id, result, payout and percentage) plus an isWhite flag
 * in final fields, with equality, hashing and a readable toString over all five.
 */
package app.simulation.details;

import c.c.a.a.h;

import e0.n.c.g;

public final class BigSimulationDetails implements h {
  public final String id;

  public final String result;

  public final String payout;

  public final String percentage;

  public final boolean isWhite;

  /**
   * Runs g.f on id, result and payout, passing each field's name, before any assignment;
   * percentage and isWhite are stored without that step.
   */
  public BigSimulationDetails(String id, String result, String payout, String percentage, boolean isWhite) {
    g.f(id, "id");
    g.f(result, "result");
    g.f(payout, "payout");
    this.id = id;
    this.result = result;
    this.payout = payout;
    this.percentage = percentage;
    this.isWhite = isWhite;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      // The instanceof test rejects null and every other class, so a SimulationDetails with the
      // same id, result and payout is never equal to this one.
      if (o instanceof BigSimulationDetails) {
        BigSimulationDetails other = (BigSimulationDetails) o;
        if (g.b(id, other.id) && g.b(result, other.result) && g.b(payout, other.payout) && g.b(percentage, other.percentage) && isWhite == other.isWhite) {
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
    // Folds the fields with multiplier 31 in the order id, result, payout, percentage, isWhite; a
    // null string adds 0 and the flag adds 1 or 0, so two instances that differ only in isWhite
    // hash exactly one apart.
    int result = (id != null ? id.hashCode() : 0) * 31;
    String payout = this.result;
    result = (result + (payout != null ? payout.hashCode() : 0)) * 31;
    String simBase64 = this.payout;
    result = (result + (simBase64 != null ? simBase64.hashCode() : 0)) * 31;
    String runningTimes = this.percentage;
    result = (result + (runningTimes != null ? runningTimes.hashCode() : 0)) * 31;
    boolean testsCount = this.isWhite;
    return result + (testsCount ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("BigSimulationDetails(id=");
    sb.append(id);
    sb.append(", result=");
    sb.append(result);
    sb.append(", payout=");
    sb.append(payout);
    sb.append(", percentage=");
    sb.append(percentage);
    sb.append(", isWhite=");
    sb.append(isWhite);
    sb.append(")");
    return sb.toString();
  }
}
