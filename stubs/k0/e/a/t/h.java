// Stand-in for org.threeten.bp.zone.ZoneRulesProvider under its renamed name.
package k0.e.a.t;

import org.threeten.bp.zone.ZoneRulesProvider;

public abstract class h extends ZoneRulesProvider {
}
