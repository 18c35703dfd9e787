// Stand-in for the static host that holds Jsoup.parse(String) under its renamed name: r parses
// the HTML into a document.
package g0.a.a;

import org.jsoup.Jsoup;

public final class b {
    private b() {
    }

    public static k0.c.e.f r(String html) {
        return new k0.c.e.f(Jsoup.parse(html));
    }
}
