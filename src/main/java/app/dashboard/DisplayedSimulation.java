/*
 * Immutable value that pairs a persisted simulation with its payout and two flags, one for the
 * default scenario and one for whether it is saved. equals, hashCode and toString all use the same
 * four fields, so instances with equal fields compare equal and hash alike.
 */
package app.dashboard;

import app.session.Money;

import c.b.a.a.a;
import c.c.a.a.h;

import com.velrerio.app.services.gateway.dashboard.PersistedSimulation;

import e0.n.c.g;

public final class DisplayedSimulation implements h {
    public final PersistedSimulation persistedSimulation;
    public final Money payout;
    public final boolean isDefaultScenario;
    public final boolean isSaved;

    public DisplayedSimulation(PersistedSimulation persistedSimulation, Money payout, boolean isDefaultScenario, boolean isSaved) {
        g.f(persistedSimulation, "persistedSimulation");
        g.f(payout, "payout");
        this.persistedSimulation = persistedSimulation;
        this.payout = payout;
        this.isDefaultScenario = isDefaultScenario;
        this.isSaved = isSaved;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof DisplayedSimulation) {
                DisplayedSimulation other = (DisplayedSimulation) obj;
                // A difference in any one of the four fields makes the instances unequal; the same
                // reference returns true without comparing fields.
                if (!g.b(this.persistedSimulation, other.persistedSimulation) || !g.b(this.payout, other.payout) || this.isDefaultScenario != other.isDefaultScenario || this.isSaved != other.isSaved) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        PersistedSimulation persistedSimulation = this.persistedSimulation;
        // Combines the fields in declaration order with a multiplier of 31, and each boolean adds
        // 1 or 0 to the running value.
        int hashCode = (persistedSimulation != null ? persistedSimulation.hashCode() : 0) * 31;
        Money money = this.payout;
        int hashCode2 = (hashCode + (money != null ? money.hashCode() : 0)) * 31;
        boolean defaultScenario = this.isDefaultScenario;
        int savedHash = 1;
        int combined = (hashCode2 + (defaultScenario ? 1 : 0)) * 31;
        boolean saved = this.isSaved;
        // savedHash stays 1 when isSaved is true and becomes 0 otherwise, so the result is
        // combined + 1 for a saved entry and combined + 0 for an unsaved one.
        if (!saved) {
            savedHash = saved ? 1 : 0;
        }
        return combined + savedHash;
    }

    @Override
    public String toString() {
        // Builds text such as "DisplayedSimulation(persistedSimulation=…, payout=…,
        // isDefaultScenario=true, isSaved=false)".
        StringBuilder builder = a.i("DisplayedSimulation(persistedSimulation=");
        builder.append(this.persistedSimulation);
        builder.append(", payout=");
        builder.append(this.payout);
        builder.append(", isDefaultScenario=");
        builder.append(this.isDefaultScenario);
        builder.append(", isSaved=");
        return a.f(builder, this.isSaved, ")");
    }
}
