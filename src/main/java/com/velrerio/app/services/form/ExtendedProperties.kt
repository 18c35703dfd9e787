/*
 * Holds a form's title, formatted title, description and the list of its element properties.
 */
package com.velrerio.app.services.form

import androidx.annotation.Keep as KeepSession

@KeepSession
data class ExtendedProperties(
    val title: String,
    val titleFormated: String,
    val description: String,
    val elements: List<FormElementProperties>,
)
