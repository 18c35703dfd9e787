/*
 * Adapts a ConversationPositionListener into an Observer<Int> that forwards each value it
 * receives. Hashing uses the wrapped listener, matching equality.
 */
package com.velrerio.app.views.notifications.messages

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer wrapper whose equality is based on the wrapped function.
class ConversationObserverAdapter(
    private val function: ConversationPositionListener
) : Observer<Int>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Int) {
        function.invoke(value)
    }

    /**
     * Any other Observer that is also a FunctionAdapter counts as equal when its delegate is this
     * same listener.
     */
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && function == other.functionDelegate

    override fun hashCode(): Int = function.hashCode()
}
