/*
 * Looks up a feature by key either as an on/off flag or as a string value.
 */
package app.dashboard2;

public interface FeatureStore {
    public boolean isEnabled(String featureKey);

    public String getValue(String featureKey);
}
