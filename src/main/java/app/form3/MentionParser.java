/*
 * Rewrites HTML by turning each element of class mention into text taken from a value map, and
 * then flattens the result. convertMentions parses the HTML and finds the mention elements. It
 * looks up each one in mentionValues by its data-id attribute, runs that value through the given
 * MentionConverter and swaps the element for a text node. After that it renders the top-level
 * elements of the body. The class keeps no state, and format forwards to convertMentions
 * unchanged.
 */
package app.form3;

import app.session.ErrorLogger;
import app.util.caseless.FormValues;

import java.util.Objects;

import kotlin.jvm.functions.Function1;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.TextNode;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.QueryParser;

import support.html.HtmlHelpers;

public final class MentionParser {

    public static final MentionParser INSTANCE = new MentionParser();

    /**
     * Replaces every ".mention" element with its converted value and joins the
     * body's children with line breaks, as HTML or as plain text.
     */
    public final String convertMentions(final String html, final MentionConverter mentionConverter, final FormValues mentionValues, final boolean keepHtml) {
        // A null input returns an empty string without parsing anything.
        if (html == null) {
            return "";
        }

        final Document document = HtmlHelpers.parseDocument(html);
        Objects.requireNonNull(document);
        HtmlHelpers.requireNotEmpty(".mention");
        final Evaluator evaluator = QueryParser.parse(".mention");

        HtmlHelpers.requireNotNull(evaluator);
        HtmlHelpers.requireNotNull(document);
        // The list starts empty and is handed to the traversal, and the loop below replaces
        // whatever it holds, so the tree is edited only after the walk ends.
        final Elements mentionElements = new Elements();
        HtmlHelpers.traverse(new k0.c.g.a(document, mentionElements, evaluator), document);

        for (final Element element : mentionElements) {
            final String dataId = element.attr("data-id");

            final Object value = mentionValues.getValue(dataId);

            final String convertedString = mentionConverter.convert(value);

            // A null conversion leaves an empty text node, so the mention disappears instead of
            // showing the word null.
            element.replaceWith(new TextNode(convertedString != null ? convertedString : ""));
        }

        try {
            // children() yields only elements, so text placed directly in body is left out. For
            // <p>Hi <span class="mention" data-id="x"></span></p> with x converted to Ann,
            // keepHtml false maps that paragraph to Hi Ann.
            final Elements children =
                    document.body()
                    .children();
            return e0.k.c_2.h(children, "\n", null, null, 0, null, (Function1<Element, String>) element -> {
                if (keepHtml) {
                    return element.outerHtml();
                } else {
                    return element.text();
                }
            }, 30);
        } catch (final Exception exception) {
            // Any failure while rendering is logged with an empty message and produces an empty
            // string.
            ErrorLogger.log(exception, "");
            return "";
        }
    }

    /** The form's name for convertMentions: formats a text whose mentions are resolved from the values. */
    public final String format(final String html, final MentionConverter mentionConverter, final FormValues mentionValues, final boolean keepHtml) {
        return convertMentions(html, mentionConverter, mentionValues, keepHtml);
    }
}
