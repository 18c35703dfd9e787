/*
 * Yields one value or a list of values for a query. A field name is replaced by its form value
 * when FormValues has it; otherwise it is kept as a literal. The result then goes through
 * firstMatch on the morphisms, with null becoming an empty string.
 */
package com.velrerio.app.views.forms.query

import app.core.common.firstMatch
import androidx.annotation.Keep as Persistent
import app.util.caseless.FormValues
import app.util.caseless.Functions
import app.util.caseless.ValueFunction

@Persistent
data class ReferenceValue(
        val value: Any, // a field name or literal (or a list of them), resolved through the FormValues where the field exists
        val morphisms: List<String> = listOf()
) : QueryElement<Any> {
    fun morphismInstances(): List<ValueFunction> = Functions.INSTANCE.getFunctions(morphisms)

    override fun evaluate(valueResolver: FormValues): Any {
        fun resolve(param: Any): Any {
            return morphismInstances().firstMatch(
                    if (valueResolver.hasValue(param.toString())) {
                        valueResolver.getValue(param.toString())
                    } else param
            ) ?: ""
        }
        // A List value gives one resolved item per entry, and a null entry throws at i!!.
        return when (value) {
            is List<*> -> value.map { i -> resolve(i!!) }
            else -> resolve(value)
        }
    }
}
