/*
 * Parcelable record of one payee's id, name, optional avatar, details and active-conversation
 * flag.
 */
package com.velrerio.app.views.notifications.messages

import android.os.Parcelable
import androidx.annotation.Keep as o_2
import kotlinx.parcelize.Parcelize

/**
 * o_2 is androidx Keep, which keeps this class through code shrinking.
 */
@o_2
@Parcelize
data class ConversationParameters(
    val payeeId: Int,
    val payeeName: String,
    val payeeAvatar: String?,
    val details: String,
    val isActiveConversation: Boolean
) : Parcelable
