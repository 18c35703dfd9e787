// Stand-in for org.jsoup.nodes.Document under its renamed name (and for the Element that Q returns,
// which the code reads the same way): O is text(); Q(tag, node) finds the first element with that
// tag name in node, node included (as Document.findFirstElementByTagName did).
package k0.c.e;

import org.jsoup.nodes.Element;

public final class f {
    private final Element element;

    public f(Element element) {
        this.element = element;
    }

    public String O() {
        return element.text();
    }

    public f Q(String tagName, f node) {
        Element found = node.element.getElementsByTag(tagName).first();
        return found != null ? new f(found) : null;
    }
}
