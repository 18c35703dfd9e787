/*
 * Settings keyed by default-locale lowercase keys; keys differing only in case collapse, and the
 * last one wins.
 */
package app.dashboard2

import java.util.Locale

class Settings(settingsMap: Map<String, String>) {

    @JvmField val values: Map<String, String>

    init {
        values = settingsMap.toList().associate {
            it.first.lowercase(Locale.getDefault()) to it.second
        }
    }
}
