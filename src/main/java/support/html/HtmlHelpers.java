package support.html;

import org.jsoup.Jsoup;
import org.jsoup.helper.Validate;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Node;
import org.jsoup.select.NodeTraversor;
import org.jsoup.select.NodeVisitor;

/**
 * The jsoup calls that the compiled code makes through one static holder: each member hands on
 * to the jsoup member named in its comment.
 */
public final class HtmlHelpers {
    private HtmlHelpers() {
    }

    // Jsoup.parse(html)
    public static Document parseDocument(String html) {
        return Jsoup.parse(html);
    }

    // Validate.notEmpty(text)
    public static void requireNotEmpty(String text) {
        Validate.notEmpty(text);
    }

    // Validate.notNull(value)
    public static void requireNotNull(Object value) {
        Validate.notNull(value);
    }

    // NodeTraversor.traverse(visitor, root)
    public static void traverse(NodeVisitor visitor, Node root) {
        NodeTraversor.traverse(visitor, root);
    }
}
