/*
 * Keeps process-wide static configuration: the application version, the supported client version
 * range, and two feature stores, one for app stack features and one for the tenant. The fields
 * start from VelrerioApplication.version, SupportedClientVersions.DEFAULT and FeatureMap instances
 * built from e0.k.g.k, and applyConfig replaces all four in one call. FeatureFlagCheck and
 * TenantFeatureSupplier read the static fields directly, so they see whatever the last applyConfig
 * stored.
 */
package app.dashboard2;

import com.velrerio.app.VelrerioApplication;

import java.util.Map;

public final class ClientConfig {

  public static final ClientConfig INSTANCE = new ClientConfig();

  public static Version appVersion = VelrerioApplication.version;

  public static FeatureStore appStackFeatures = new FeatureMap(e0.k.g.k);

  /**
   * The features that are enabled for the current tenant.
   */
  public static FeatureStore tenantFeatures = new FeatureMap(e0.k.g.k);

  static {
    new AppStackInfo(AppVersion.V92, 0);
  }

  public static SupportedClientVersions supportedVersions = SupportedClientVersions.DEFAULT;

  public final void applyConfig(
          AppStackInfo apiVersion,
          SupportedClientVersions supportedClientVersions,
          Version applicationVersion,
          Map<String, Boolean> appStackFeatures, Map<String, String> tenantFeatures) {
    e0.n.c.g.f(apiVersion, "apiVersion");
    e0.n.c.g.f(supportedClientVersions, "supportedClientVersions");
    e0.n.c.g.f(applicationVersion, "applicationVersion");
    e0.n.c.g.f(appStackFeatures, "appStackFeatures");
    e0.n.c.g.f(tenantFeatures, "tenantFeatures");
    supportedVersions = supportedClientVersions;
    appVersion = applicationVersion;
    // App stack features arrive as booleans and are wrapped in FeatureFlags, while tenant features
    // arrive as strings and go into a FeatureMap.
    ClientConfig.appStackFeatures = new FeatureFlags(appStackFeatures);
    ClientConfig.tenantFeatures = new FeatureMap(tenantFeatures);
  }
}
