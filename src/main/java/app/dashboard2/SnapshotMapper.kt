/*
 * Wraps a key-value string map in a Settings instance.
 */
package app.dashboard2

import io.reactivex.functions.Function

object SnapshotMapper : Function<Map<String, String>, Settings> {
    override fun apply(map: Map<String, String>) = Settings(map)
}
