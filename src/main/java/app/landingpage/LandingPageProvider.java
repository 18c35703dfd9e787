/*
 * Supplies the tenant's default LandingPage. It reads the "LandingPage" tenant value, falling back
 * to "dash", and returns the constant whose key equals that value lowercased.
 */
package app.landingpage;

import app.dashboard2.ClientConfig;
import app.dashboard2.FallbackStringProvider;
import app.dashboard2.TenantFeatureSupplier;
import app.dashboard2.ValueSupplier;

import e0.n.c.g;

public final class LandingPageProvider implements ValueSupplier {
    public final ClientConfig context;

    @Override
    public Object get() {
        ClientConfig clientConfig = this.context;
        g.f(clientConfig, "$this$withTenantValue");
        g.f("LandingPage", "key");
        TenantFeatureSupplier tenantFeatureSupplier = new TenantFeatureSupplier(clientConfig, "LandingPage");
        LandingPage landingPage = LandingPage.DASHBOARD;
        g.f(tenantFeatureSupplier, "$this$orDefault");
        g.f("dash", "defaultValue");
        String str = (String) new FallbackStringProvider(tenantFeatureSupplier, "dash").get();
        g.f(str, "value");
        LandingPage match = null;
        // Scans the constants in declaration order. "People" lowercases to "people" and returns
        // PEOPLE, while an unset value uses "dash" and returns DASHBOARD.
        for (LandingPage candidate : LandingPage.values()) {
            String str2 = candidate.key;
            String lowerText = str.toLowerCase();
            g.e(lowerText, "(this as java.lang.String).toLowerCase()");
            if (g.b(str2, lowerText)) {
                match = candidate;
                break;
            }
        }
        // Unknown keys fall back to the dashboard.
        return match != null ? match : landingPage;
    }

    public LandingPageProvider(ClientConfig clientConfig) {
        this.context = clientConfig;
    }
}
