/*
 * Pairs an external sign-in URL with its redirect URL.
 */
package com.velrerio.app.services.passport

import androidx.annotation.Keep

@Keep
data class ExternalAuthDefinition(
    val authUrl: String,
    val redirectUrl: String,
)
