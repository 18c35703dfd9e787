/*
 * Reads one tenant feature's string value from the static ClientConfig.tenantFeatures on every get
 * call, so the result follows the latest applyConfig.
 */
package app.dashboard2;

/**
 * Supplies the value of a tenant feature synchronously.
 */
public final class TenantFeatureSupplier implements ValueSupplier {

  public final String featureKey;

  public final ClientConfig config;

  @Override
  public Object get() {
    return ClientConfig.tenantFeatures.getValue(featureKey);
  }

  public TenantFeatureSupplier(ClientConfig config, String featureKey) {
    this.config = config;
    this.featureKey = featureKey;
  }
}
