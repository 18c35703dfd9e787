package app.dashboard2

import io.reactivex.functions.Function

/**
 * Function that tells whether a value is not positive
 */
internal object NotPositivePredicate : Function<Int, Boolean> {
    override fun apply(pages: Int) = pages <= 0
}
