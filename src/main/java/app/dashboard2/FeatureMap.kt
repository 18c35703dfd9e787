package app.dashboard2

import java.util.Locale

/**
 * Feature values keyed by their lowercased name. Values are kept as strings; boolean flags are read through [isEnabled].
 */
class FeatureMap(features: Map<String, String>) : FeatureStore {

    private val normalizedFeatures = features.mapKeys { it.key.lowercase(Locale.getDefault()) }

    /**
     * Returns true if the string value of the feature is either "true" or "1"
     */
    override fun isEnabled(key: String): Boolean {
        val value = normalizedFeatures.getOrElse(key.lowercase(Locale.getDefault()), { false.toString() })
        return value == "1" || value.equals("true", ignoreCase = true)
    }

    override fun getValue(key: String): String? {
        return normalizedFeatures[key.lowercase(Locale.getDefault())]
    }
}
