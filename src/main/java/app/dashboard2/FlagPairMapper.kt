/*
 * Builds a map from each flag's lowercased key to its value; when keys collide after lowercasing,
 * the later flag wins.
 */
package app.dashboard2

import com.velrerio.api.gateway.model.FeatureFlag
import io.reactivex.functions.Function
import java.util.Locale

object FlagPairMapper : Function<List<FeatureFlag>, Map<String, Boolean>> {
    override fun apply(features: List<FeatureFlag>): Map<String, Boolean> {
        return features.map { it.key.lowercase(Locale.getDefault()) to it.value }.toMap()
    }
}
