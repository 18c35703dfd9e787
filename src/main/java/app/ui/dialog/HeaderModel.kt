package app.ui.dialog

/**
 * A list row that shows one header text. The text can be copied with a long press when
 * [copyable] is set (CopyOnLongClickListener). Two headers are the same row when their texts match.
 */
class HeaderModel @JvmOverloads constructor(
    titleTranslation: String,
    @JvmField val copyable: Boolean = false
) : c.c.a.a.h {

    @JvmField
    val text: String = titleTranslation

    // The same text under the name the diff callbacks compare.
    @JvmField
    val title: String = titleTranslation

    override fun equals(other: Any?): Boolean =
        this === other || (other is HeaderModel && other.text == text && other.copyable == copyable)

    override fun hashCode(): Int = text.hashCode() * 31 + copyable.hashCode()

    override fun toString(): String = "HeaderModel(text=$text, copyable=$copyable)"
}
