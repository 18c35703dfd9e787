/*
 * Describes one form element by id, the only required field; text fields default to empty strings,
 * while content and the QueryElement<Boolean> visibility default to null.
 */
package com.velrerio.app.services.form

import androidx.annotation.Keep as KeepSession
import com.velrerio.app.views.forms.query.QueryElement

@KeepSession
data class FormElementProperties(
    val id: String,
    val title: String = "",
    val description: String = "",
    val titleFormated: String = "",
    val descriptionFormated: String = "",
    val content: String? = null,
    val type: String = "",
    val visibility: QueryElement<Boolean>? = null,
)
