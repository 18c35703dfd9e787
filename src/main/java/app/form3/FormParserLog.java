/*
 * Static "ApiFormParser" logger that FormDetailParser uses when an element cannot be built.
 */
package app.form3;

public final class FormParserLog {
    public static final FormParserLog Companion = null;
    public static final k0.d.b logger = k0.d.c_2.c("ApiFormParser");
}
