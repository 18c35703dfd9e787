package app.dashboard2

import io.reactivex.functions.Function

/**
 * Function that ignores its input and always returns true
 */
internal object AlwaysTrueFunction : Function<l0.o<*>, Boolean> {
    override fun apply(value: l0.o<*>) = true
}
