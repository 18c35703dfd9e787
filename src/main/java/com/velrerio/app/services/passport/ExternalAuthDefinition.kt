package com.velrerio.app.services.passport

import client.app.shared.session.Keep

@Keep
data class ExternalAuthDefinition(
    val authUrl: String,
    val redirectUrl: String,
)
