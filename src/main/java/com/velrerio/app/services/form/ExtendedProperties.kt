package com.velrerio.app.services.form

import core.app.annotation.model.KeepSession

@KeepSession
data class ExtendedProperties(
    val title: String,
    val titleFormated: String,
    val description: String,
    val elements: List<FormElementProperties>,
)
