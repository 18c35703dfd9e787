package app.dashboard2;

/**
 * Checks synchronously whether an app stack feature has the expected state.
 */
public final class FeatureFlagCheck implements ValueSupplier {

    public final String featureKey;

    public final boolean expectedValue;

    public FeatureFlagCheck(String featureKey, boolean expectedValue) {
        e0.n.c.g.f(featureKey, "featureKey");
        this.featureKey = featureKey;
        this.expectedValue = expectedValue;
    }

    @Override
    public Object get() {
        return ClientConfig.appStackFeatures.isEnabled(featureKey) == expectedValue;
    }
}
