// Stand-in for org.threeten.bp.zone.TzdbZoneRulesProvider under its renamed name. threetenbp
// registers its own TzdbZoneRulesProvider (from its TZDB.dat) at start, whose provide methods are
// protected, so this one answers from what that provider registered.
package k0.e.a.t;

import java.util.NavigableMap;
import java.util.Set;

import org.threeten.bp.zone.ZoneRules;
import org.threeten.bp.zone.ZoneRulesProvider;

public final class b extends h {
    @Override
    protected Set<String> provideZoneIds() {
        return ZoneRulesProvider.getAvailableZoneIds();
    }

    @Override
    protected ZoneRules provideRules(String zoneId, boolean forCaching) {
        return ZoneRulesProvider.getRules(zoneId, forCaching);
    }

    @Override
    protected NavigableMap<String, ZoneRules> provideVersions(String zoneId) {
        return ZoneRulesProvider.getVersions(zoneId);
    }
}
