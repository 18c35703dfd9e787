/*
 * Logs the throwable, then returns an empty flag map as a fallback value.
 */
package app.dashboard2

import app.session.ErrorLogger
import io.reactivex.functions.Function

object ErrorFallback : Function<Throwable, Map<String, Boolean>> {
    override fun apply(t: Throwable): Map<String, Boolean> {
        ErrorLogger.log(t, "")
        return emptyMap()
    }
}
