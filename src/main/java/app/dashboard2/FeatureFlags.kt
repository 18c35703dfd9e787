/*
 * Feature-flag store whose keys are lowercased with the default locale on construction and again
 * on lookup; unknown keys are disabled, and getValue always returns null.
 */
package app.dashboard2

import java.util.Locale

class FeatureFlags(features: Map<String, Boolean>) : FeatureStore {

    private val features: Map<String, Boolean>

    override fun isEnabled(key: String): Boolean =
        features[key.lowercase(Locale.getDefault()).lowercase(Locale.getDefault())] ?: false

    override fun getValue(key: String): String? = null

    init {
        this.features = features.toList().associate {
            it.first.lowercase(Locale.getDefault()) to it.second
        }
    }

}
