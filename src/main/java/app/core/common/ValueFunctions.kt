package app.core.common

import app.util.caseless.ValueFunction

/** The value put through the functions in their order, each one given the result of the one before. */
fun List<ValueFunction>.firstMatch(value: Any?): Any? =
    fold(value) { result, function -> function.apply(result) }
