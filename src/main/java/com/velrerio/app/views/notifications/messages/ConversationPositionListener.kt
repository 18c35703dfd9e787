/*
 * Forwards each Int it receives to the fragment's onPositionChanged.
 */
package com.velrerio.app.views.notifications.messages

class ConversationPositionListener(private val fragment: ConversationFragment): (Int) -> Unit {
    override operator fun invoke(p1: Int) {
        fragment.onPositionChanged(p1)
    }
}
