/*
 * Pairs a login with its password; @Keep keeps the class through code shrinking.
 */
package com.velrerio.app

import androidx.annotation.Keep

@Keep
data class DebugAccount(
    val login: String,
    val password: String,
)
