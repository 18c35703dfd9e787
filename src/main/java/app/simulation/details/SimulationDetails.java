/*
 * Holds one simulation detail row: id, result and payout text plus isWhite and showSecondLine
 * flags, and a defaultsMask argument can override the two flags at construction. Equality, hashing
 * and toString cover the five stored fields; the mask itself is not kept.
 */
package app.simulation.details;

import c.c.a.a.h;

import e0.n.c.g;

public final class SimulationDetails implements h {
  public final String id;

  public final String result;

  public final String payout;

  public final boolean isWhite;

  public final boolean showSecondLine;

  /**
   * Only the values 8 and 16 in defaultsMask are read, and every other bit is ignored. Example:
   * mask 24 yields isWhite false and showSecondLine true whatever was passed, mask 8 only clears
   * isWhite, and mask 0 keeps both arguments.
   */
  public SimulationDetails(String id, String result, String payout, boolean isWhite, boolean showSecondLine, int defaultsMask) {
    g.f(id, "id");
    g.f(result, "result");
    g.f(payout, "payout");
    // Bit 8 in defaultsMask forces isWhite to false, bit 16 forces showSecondLine to true
    boolean white = (defaultsMask & 8) != 0 ? false : isWhite;
    boolean secondLine = (defaultsMask & 0x10) != 0 ? true : showSecondLine;
    this.id = id;
    this.result = result;
    this.payout = payout;
    this.isWhite = white;
    this.showSecondLine = secondLine;
  }

  @Override
  public boolean equals(Object o) {
    if (this != o) {
      if (o instanceof SimulationDetails) {
        SimulationDetails other = (SimulationDetails) o;
        // The stored flags are compared, not the constructor arguments, so isWhite true with mask
        // 8 equals isWhite false with mask 0 when the strings match.
        if (g.b(id, other.id) && g.b(result, other.result) && g.b(payout, other.payout) && isWhite == other.isWhite && showSecondLine == other.showSecondLine) {
          return true;
        }
      }
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    String simBase64 = this.id;
    int result = (simBase64 != null ? simBase64.hashCode() : 0) * 31;
    String myMarketLabel = this.result;
    result = (result + (myMarketLabel != null ? myMarketLabel.hashCode() : 0)) * 31;
    String display = this.payout;
    result = (result + (display != null ? display.hashCode() : 0)) * 31;
    boolean regulatoryMarketId = this.isWhite;
    // isWhite enters the fold before showSecondLine, so swapping their values changes the hash:
    // from the same base, (true, false) adds 31 while (false, true) adds 1.
    int i = (result + (regulatoryMarketId ? 1 : 0)) * 31;
    boolean market = this.showSecondLine;
    return i + (market ? 1 : 0);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("SimulationDetails(id=");
    sb.append(id);
    sb.append(", result=");
    sb.append(result);
    sb.append(", payout=");
    sb.append(payout);
    sb.append(", isWhite=");
    sb.append(isWhite);
    sb.append(", showSecondLine=");
    sb.append(showSecondLine);
    sb.append(")");
    return sb.toString();
  }
}
