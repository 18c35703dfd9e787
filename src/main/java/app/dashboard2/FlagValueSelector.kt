/*
 * Looks up one flag by its lowercased key in a flag map, falling back to the default when absent.
 */
package app.dashboard2

import io.reactivex.functions.Function
import java.util.Locale

class FlagValueSelector(private val key: String, private val defaultValue: Boolean) : Function<Map<String, Boolean>, Boolean> {
    override fun apply(t: Map<String, Boolean>): Boolean {
        return t[key.lowercase(Locale.getDefault())] ?: defaultValue
    }
}
