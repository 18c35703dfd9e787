// Stand-in for jsoup's org.jsoup.select.Collector.Accumulator under its renamed name (jsoup 1.17
// collects with streams and no longer has it): a node visitor that adds to the list each element
// the evaluator matches against the root.
package k0.c.g;

import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.select.Elements;
import org.jsoup.select.Evaluator;
import org.jsoup.select.NodeVisitor;

public final class a implements NodeVisitor {
    private final Element root;
    private final Elements elements;
    private final Evaluator evaluator;

    public a(Element root, Elements elements, Evaluator evaluator) {
        this.root = root;
        this.elements = elements;
        this.evaluator = evaluator;
    }

    @Override
    public void head(Node node, int depth) {
        if (node instanceof Element && evaluator.matches(root, (Element) node)) {
            elements.add((Element) node);
        }
    }

    @Override
    public void tail(Node node, int depth) {
    }
}
