/*
 * Evaluates a boolean condition. Each child element is evaluated against the form values, and a
 * null result becomes an empty string. Each value is then passed through firstMatch on the
 * morphism functions, and the matcher named by operator judges the resulting list.
 */
package com.velrerio.app.views.forms.query

import app.core.common.firstMatch
import androidx.annotation.Keep as Persistent
import app.util.caseless.FormValues
import app.util.caseless.Functions
import app.util.caseless.Operators
import app.util.caseless.ValueFunction
import app.util.caseless.ValueMatcher

@Persistent
data class QueryOperator(
        val uuid: String? = "",
        val operator: String,
        val value: List<QueryElement<*>>,
        val morphisms: List<String>
) : QueryElement<Boolean> {
    fun operatorInstance(): ValueMatcher = Operators.OPERATORS.getValue(operator)

    fun morphismInstances(): List<ValueFunction> = Functions.INSTANCE.getFunctions(morphisms)

    /**
     * Nulls are replaced before the morphisms run. morphismInstances() is looked up again for
     * every element.
     */
    override fun evaluate(valueResolver: FormValues): Boolean =
            operatorInstance().matches(value.map { v -> v.evaluate(valueResolver) }
                    .map { it ?: "" }
                    .map { i -> (morphismInstances().firstMatch(i) ?: "")} )
}
