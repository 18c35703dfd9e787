/*
 * Kinds of form field, each with a fixed integer code; HTML and DIVIDER use negative codes.
 */
package app.form;

public enum FormFieldType
{
    NUMBER(1),
    TEXT(2),
    LONG(3),
    DROPDOWN(4),
    RADIOS(5),
    CHECKBOXES(6),
    DATE_TIME(7),

    RICH_TEXT(8),
    HTML(-998),
    DIVIDER(-999);

    public final int code;

    FormFieldType(final int code) {
        this.code = code;
    }
}
