package app.documents

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.translation.TranslationKey

/**
 * How a document's status shows in the list: the colour of its kicker, its icon, the type label and,
 * when the status asks for one, the action label.
 */
data class KickerData(
    @ColorRes val kickerColor: Int,
    @DrawableRes val kickerIcon: Int,
    val type: TranslationKey,
    val action: TranslationKey?
)
